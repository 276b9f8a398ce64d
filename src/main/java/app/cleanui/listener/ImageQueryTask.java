package app.cleanui.listener;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.core.StringDecoder;

import com.solroto.clean.ui.main.bean.FileEntity;

import java.util.ArrayList;

import l.a.u.e.b.e;

public final class ImageQueryTask implements l.a.k_2 {
    public final Activity context;

    public ImageQueryTask(Activity context) {
        this.context = context;
    }

    @Override
    public final void a(l.a.j_2 emitter) {
        Activity context = this.context;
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
                arrayList.add(new FileEntity(b.d.a.a.a.f(size, ""), string));
            }
            query.close();
        }
        ((e.a) emitter).onNext(arrayList);
    }
}
