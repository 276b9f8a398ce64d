/*
 * When subscribed, runs ImageQueryTask on the presenter's screen so its results go to the same
 * emitter, then completes the stream. The presenter must be attached first, or mView is null.
 */
package app.clean.presenter;

import app.cleanui.listener.ImageQueryTask;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Reads the pictures on the device again (MediaStore) after a delete.
 */
public final class ScanTask implements ObservableOnSubscribe<Object> {
    public final ImagePresenter presenter;

    public ScanTask(ImagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        new ImageQueryTask(presenter.mView).subscribe(emitter);
        emitter.onComplete();
    }
}
