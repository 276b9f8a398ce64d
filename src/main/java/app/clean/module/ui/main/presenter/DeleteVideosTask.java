package app.clean.module.ui.main.presenter;

import com.solroto.clean.ui.main.bean.FileChildEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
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
        for (FileChildEntity file : files) {
            new File(file.path).delete();
        }
        emitter.onNext("");
        emitter.onComplete();
    }
}
