/*
 * Reports a deletion to a VideoManagePresenter's view when the delete stream emits.
 */
package app.clean.presenter;


import java.util.List;

public class DeleteResultObserver implements io.reactivex.Observer {

    public final VideoManagePresenter presenter;
    public final List files;

    public DeleteResultObserver(VideoManagePresenter presenter, List files) {
        this.presenter = presenter;
        // The list is fixed at construction, so every emitted value reports this same list
        // whatever the value is.
        this.files = files;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        presenter.view.updateDelFileView(files);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
    }
}
