/*
 * Deletes the file at each music entry's path, then emits one empty string and completes.
 */
package app.clean.presenter;

import com.solroto.clean.ui.main.bean.MusciInfoBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class MusicDeleteTask implements ObservableOnSubscribe<String> {
    public final List files;

    public MusicDeleteTask(CleanMusicPresenter presenter, List files) {
        this.files = files;
    }

    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        Iterator iterator = this.files.iterator();
        while (iterator.hasNext()) {
            MusciInfoBean fileBean = (MusciInfoBean) iterator.next();
            File needDelFile = new File(fileBean.path);
            // When delete fails and the file still exists, the entry is removed from the caller's
            // list through the iterator. No selection flag is changed, unlike the file and image
            // delete tasks.
            if (!needDelFile.delete() && needDelFile.exists()) {
                iterator.remove();
            }
        }
        emitter.onNext("");
        emitter.onComplete();
    }
}
