/*
 * Passes the list it was built with to the view's updateDelFileView on each item; completion,
 * errors and the subscription do nothing.
 */
package app.clean.presenter;


import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MusicDeleteObserver implements Observer {
    public final CleanMusicPresenter presenter;
    public final List delFiles;

    public MusicDeleteObserver(CleanMusicPresenter presenter, List delFiles) {
        this.presenter = presenter;
        this.delFiles = delFiles;
    }

    public void onComplete() {
    }

    public void onError(Throwable e) {
    }

    public void onNext(Object filePath) {

        // The emitted value is not read; the same list is sent on every item.
        this.presenter.view.updateDelFileView(this.delFiles);
    }

    public void onSubscribe(Disposable d) {
    }
}
