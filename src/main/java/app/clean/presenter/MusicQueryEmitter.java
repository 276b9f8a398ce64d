package app.clean.presenter;

import android.database.Cursor;
import android.provider.MediaStore;

import app.core.StringDecoder;

import com.solroto.clean.ui.main.bean.MusciInfoBean;

import java.io.File;
import java.util.Collections;

public class MusicQueryEmitter implements l.a.k_2<String> {

    public final CleanMusicPresenter presenter;

    public MusicQueryEmitter(CleanMusicPresenter cleanMusicPresenter) {
        this.presenter = cleanMusicPresenter;
    }

    @Override
    public void a(l.a.j_2<String> e) throws Exception {
        Cursor cursor = presenter.activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")}, null, null, null);
        while (cursor.moveToNext()) {
            long duration = (long) cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            String path = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            int id = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            File file = new File(path);
            presenter.fileList.add(file);
            MusciInfoBean musciInfoBean = new MusciInfoBean();
            musciInfoBean.id = id;
            musciInfoBean.name = file.getName();
            musciInfoBean.packageSize = file.length();
            musciInfoBean.path = file.getPath();
            long minutes = duration / 60000;
            long seconds = (long) Math.round(((float) (duration % 60000)) / 1000.0f);
            String minutePrefix = minutes < 10 ? b.d.a.a.a.B("", b.d.a.a.a.S("")) : "";
            String minuteText = b.d.a.a.a.B("", new StringBuilder().append(minutePrefix).append(minutes));
            String secondPrefix = seconds < 10 ? b.d.a.a.a.B("", b.d.a.a.a.S(minuteText)) : minuteText;
            musciInfoBean.time = b.d.a.a.a.B("", new StringBuilder().append(secondPrefix).append(seconds));
            presenter.musicList.add(musciInfoBean);
        }

        try {
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        Collections.sort(presenter.musicList, MusicTimeComparator.INSTANCE);

        e.onNext("");
        e.onComplete();
    }
}
