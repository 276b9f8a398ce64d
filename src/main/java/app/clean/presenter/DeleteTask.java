/*
 * Runs when subscribed: it tries to delete the file at each chosen entity's path, then emits one
 * count of the deletions that succeeded and completes. A missing or refused file is not counted,
 * so an empty list emits 0.
 */
package app.clean.presenter;

import com.solroto.clean.ui.main.bean.FileEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

/**
 * Deletes the chosen pictures; emits how many were deleted.
 */
public final class DeleteTask implements ObservableOnSubscribe<Integer> {
    public final ImagePresenter presenter;
    public final List<FileEntity> files;

    public DeleteTask(ImagePresenter presenter, List<FileEntity> files) {
        this.presenter = presenter;
        this.files = files;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) {
        int deleted = 0;
        for (FileEntity entity : files) {
            if (new File(entity.getPath()).delete()) {
                deleted++;
            }
        }
        emitter.onNext(deleted);
        emitter.onComplete();
    }
}
