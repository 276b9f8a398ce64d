/*
 * Deletes the file of each entry, then emits one empty string and completes; the emission is a
 * done signal, not data.
 */
package app.clean.module.ui.main.presenter;

import com.solroto.clean.ui.main.bean.FileChildEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * Deletes the chosen camera videos.
 */
public final class DeleteVideosTask implements ObservableOnSubscribe<String> {
    public final VideoCameraPresenter presenter;
    public final List<FileChildEntity> files;

    public DeleteVideosTask(VideoCameraPresenter presenter, List<FileChildEntity> files) {
        this.presenter = presenter;
        this.files = files;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        Iterator<FileChildEntity> iterator = files.iterator();
        while (iterator.hasNext()) {
            FileChildEntity file = iterator.next();
            File target = new File(file.path);
            // An entry is dropped only if the delete failed and the file is still there, so a
            // missing file counts as gone. Removal goes through the iterator so the list can
            // shrink mid-loop, and the caller's list is changed in place.
            if (!target.delete() && target.exists()) {
                file.isSelect = false;
                iterator.remove();
            }
        }
        emitter.onNext("");
        emitter.onComplete();
    }
}
