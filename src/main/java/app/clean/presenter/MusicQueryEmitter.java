/*
 * Queries the platform media store for external audio and builds a File and a MusciInfoBean for
 * each row. These are appended to the presenter's fileList and musicList, then musicList is sorted
 * with MusicTimeComparator and one empty string is emitted before completing. Entries are
 * appended, not replaced, so a second run adds to the lists the presenter already holds. The
 * single emission only signals that the lists are ready.
 */
package app.clean.presenter;

import android.database.Cursor;
import android.provider.MediaStore;

import app.core.StringDecoder;

import com.solroto.clean.ui.main.bean.MusciInfoBean;

import java.io.File;
import java.util.Collections;

public class MusicQueryEmitter implements io.reactivex.ObservableOnSubscribe<String> {

    public final CleanMusicPresenter presenter;

    public MusicQueryEmitter(CleanMusicPresenter cleanMusicPresenter) {
        this.presenter = cleanMusicPresenter;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<String> e) throws Exception {
        // Projection names are decoded at run time, and no selection or sort order is passed, so
        // every row comes back in the provider's order.
        Cursor cursor = presenter.activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")}, null, null, null);
        while (cursor.moveToNext()) {
            // getColumnIndexOrThrow throws IllegalArgumentException if a decoded name is not
            // found. Duration is read as an int and then widened to long.
            long duration = (long) cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            String path = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            int id = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            // file.length() below reads the disk and gives 0 when the path no longer exists.
            File file = new File(path);
            presenter.fileList.add(file);
            MusciInfoBean musciInfoBean = new MusciInfoBean();
            musciInfoBean.id = id;
            musciInfoBean.name = file.getName();
            musciInfoBean.packageSize = file.length();
            musciInfoBean.path = file.getPath();
            // Splits milliseconds into minutes and rounded seconds. Example: 125400 ms gives 2
            // minutes and a remainder of 5400, which rounds to 5 seconds. 59600 ms gives 0 minutes
            // and 60 seconds, since rounding can reach 60.
            long minutes = duration / 60000;
            long seconds = (long) Math.round(((float) (duration % 60000)) / 1000.0f);
            // Prefixes are chosen only for values below 10. Minutes 2 and seconds 5 take the
            // prefix branches, while 12 minutes takes none.
            String minutePrefix = minutes < 10 ? new StringBuilder().append("").append("").toString() : "";
            String minuteText = new StringBuilder().append(minutePrefix).append(minutes).append("").toString();
            String secondPrefix = seconds < 10 ? new StringBuilder().append(minuteText).append("").toString() : minuteText;
            musciInfoBean.time = new StringBuilder().append(secondPrefix).append(seconds).append("").toString();
            presenter.musicList.add(musciInfoBean);
        }

        // A close failure is logged and ignored, so sorting and the emission still happen.
        try {
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Sorting runs once after all rows are added, so the view receives the list in comparator
        // order.
        Collections.sort(presenter.musicList, MusicTimeComparator.INSTANCE);

        e.onNext("");
        e.onComplete();
    }
}
