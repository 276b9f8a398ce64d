/*
 * Observes the video-save presenter's copy stream. It stores the stream's Disposable on the
 * presenter, forwards each progress percent to the view, and closes the loading dialog on
 * completion.
 */
package app.clean.presenter;

public class CopyProgressObserver implements io.reactivex.Observer<Integer> {

    public final WXVideoSavePresenter presenter;

    public CopyProgressObserver(WXVideoSavePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Kept on the presenter so that FileCopyProgressEmitter can dispose it when a copy fails.
        presenter.subscription = d;
    }

    @Override
    public void onNext(Integer integer) {
        presenter.view.copySuccess(integer);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        presenter.view.cancelLoadingDialog();
    }
}
