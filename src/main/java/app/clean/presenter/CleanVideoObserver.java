/*
 * Refreshes the video view with the presenter's current video list on each item and closes the
 * loading dialog on completion; errors and the subscription are ignored.
 */
package app.clean.presenter;


import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CleanVideoObserver implements Observer {
    public final VideoManagePresenter presenter;

    public CleanVideoObserver(VideoManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object filePath) {
        // The emitted value is not read; the view always gets the whole list.
        presenter.view.updateData(presenter.videoList);
    }

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onComplete() {
        presenter.view.cancelLoadingDialog();
    }

    @Override
    public void onSubscribe(Disposable s) {

    }
}
