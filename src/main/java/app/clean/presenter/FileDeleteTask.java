/*
 * Deletes the file at each entry's path, then emits one empty string and completes.
 */
package app.clean.presenter;

import com.solroto.clean.ui.main.bean.FileChildEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class FileDeleteTask implements ObservableOnSubscribe<String> {
    public final List files;

    public FileDeleteTask(WXVideoSavePresenter presenter, List files) {
        this.files = files;
    }

    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        Iterator iterator = this.files.iterator();
        while (iterator.hasNext()) {
            FileChildEntity fileBean = (FileChildEntity) iterator.next();
            File needDelFile = new File(fileBean.path);
            // An entry is unselected and removed only when delete fails and the file still exists.
            // Removal goes through the iterator on the caller's own list, so afterwards that list
            // holds only entries whose files are gone.
            if (!needDelFile.delete() && needDelFile.exists()) {
                fileBean.isSelect = false;
                iterator.remove();
            }
        }
        emitter.onNext("");
        emitter.onComplete();
    }
}
