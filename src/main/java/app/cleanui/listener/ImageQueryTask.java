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
        ArrayList arrayList = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] strArr = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
        Cursor query = null;
        try {
            query = context.getContentResolver().query(uri, strArr, StringDecoder.decode(""),
                    new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, StringDecoder.decode(""));
        } catch (Throwable th) {
        }
        if (query != null) {
            while (query.moveToNext()) {
                String string = query.getString(query.getColumnIndex(StringDecoder.decode("")));
                int size = query.getInt(query.getColumnIndex(StringDecoder.decode("")));
                query.getString(query.getColumnIndex(StringDecoder.decode("")));
                arrayList.add(new FileEntity(new StringBuilder().append(size).append("").toString(), string));
            }
            query.close();
        }
        ((io.reactivex.ObservableEmitter) emitter).onNext(arrayList);
    }
}
