/*
 * Observable source that deletes the file at each entity's path, then emits one empty string and
 * completes.
 */
package app.clean.presenter;

import com.solroto.clean.ui.main.bean.FileChildEntity;

import java.io.File;
import java.util.List;

public class FileDeleteEmitter implements io.reactivex.ObservableOnSubscribe<String> {

    public final List entities;

    public FileDeleteEmitter(WXImgSavePresenter presenter, List entities) {
        this.entities = entities;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<String> e) throws Exception {
        // Each element must be a FileChildEntity or the cast throws. A path that no longer exists
        // makes delete return false, and the loop carries on.
        for (FileChildEntity fileChildEntity : (List<FileChildEntity>) entities) {
            File file = new File(fileChildEntity.path);
            file.delete();
        }
        e.onNext("");
        e.onComplete();
    }
}
