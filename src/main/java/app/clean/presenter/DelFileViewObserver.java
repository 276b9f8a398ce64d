/*
 * Observer for a delete stream on the image-save presenter. Each emitted item, whatever its text,
 * makes the view refresh with the file list captured at construction.
 */
package app.clean.presenter;


import java.util.List;

public class DelFileViewObserver implements io.reactivex.Observer<String> {

    public final WXImgSavePresenter presenter;
    public final List files;

    public DelFileViewObserver(WXImgSavePresenter presenter, List files) {
        this.presenter = presenter;
        this.files = files;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(String s) {
        // The emitted string is ignored, and files is the same list passed to the constructor, so
        // the view sees whatever that list holds at this moment.
        presenter.view.updateDelFileView(files);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
