/*
 * Reads images from the external MediaStore on subscription and emits them as one list. A
 * four-column projection, a selection with two arguments and a sort order are passed to the
 * content resolver. Each row becomes a FileEntity built from its size text and its path.
 */
package app.cleanui.listener;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.core.StringDecoder;

import com.solroto.clean.ui.main.bean.FileEntity;

import java.util.ArrayList;


public final class ImageQueryTask implements io.reactivex.ObservableOnSubscribe {
    public final Activity context;

    public ImageQueryTask(Activity context) {
        this.context = context;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        ArrayList images = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
        Cursor query = null;
        // Any Throwable from the query is dropped and the cursor stays null, so an empty list is
        // emitted instead of an error.
        try {
            query = context.getContentResolver().query(uri, projection, StringDecoder.decode(""),
                    new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, StringDecoder.decode(""));
        } catch (Throwable ignored) {
        }
        if (query != null) {
            while (query.moveToNext()) {
                String path = query.getString(query.getColumnIndex(StringDecoder.decode("")));
                int size = query.getInt(query.getColumnIndex(StringDecoder.decode("")));
                query.getString(query.getColumnIndex(StringDecoder.decode("")));
                // The size goes first, as text; for example, a row with size 2048 and path p gives
                // FileEntity("2048", p).
                images.add(new FileEntity(new StringBuilder().append(size).append("").toString(), path));
            }
            query.close();
        }
        // Each subscription emits exactly one list through onNext, and that list may be empty.
        emitter.onNext(images);
    }
}
