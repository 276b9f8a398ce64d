/*
 * Observable source that walks path synchronously on the subscribing thread through scanDirectory,
 * filling the presenter's titles, then emits one empty string as a done signal and completes.
 */
package app.clean.module.ui.main.presenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Reads the camera videos under path into the presenter's groups.
 */
public final class LoadVideosTask implements ObservableOnSubscribe<String> {
    public final VideoCameraPresenter presenter;
    public final String path;

    public LoadVideosTask(VideoCameraPresenter presenter, String path) {
        this.presenter = presenter;
        this.path = path;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        presenter.scanDirectory(path);
        emitter.onNext("");
        emitter.onComplete();
    }
}
