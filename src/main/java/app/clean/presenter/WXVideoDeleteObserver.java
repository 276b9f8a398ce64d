/*
 * Passes the list it was built with to the video save view's updateDelFileView on each item;
 * completion, errors and the subscription do nothing.
 */
package app.clean.presenter;


import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class WXVideoDeleteObserver implements Observer {
    public final WXVideoSavePresenter presenter;
    public final List delFiles;

    public WXVideoDeleteObserver(WXVideoSavePresenter presenter, List delFiles) {
        this.presenter = presenter;
        this.delFiles = delFiles;
    }

    public void onComplete() {
    }

    public void onError(Throwable e) {
    }

    public void onNext(Object result) {

        // The emitted value is not read; the same list goes to the view every time.
        this.presenter.view.updateDelFileView(this.delFiles);
    }

    public void onSubscribe(Disposable d) {
    }
}
