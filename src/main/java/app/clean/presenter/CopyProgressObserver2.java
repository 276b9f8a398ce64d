/*
 * Relays copy results from an RxJava stream to the FileOperatePresenter's view and closes the
 * loading dialog on completion. The subscription handle is stored in the presenter's shared
 * disposable field.
 */
package app.clean.presenter;

public class CopyProgressObserver2 implements io.reactivex.Observer {

    public final FileOperatePresenter presenter;

    public CopyProgressObserver2(FileOperatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        presenter.view.cancelLoadingDialog();
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        presenter.disposable = d;
    }

    @Override
    public void onNext(Object value) {
        // Each emitted value must be an Integer; any other type throws ClassCastException here.
        Integer result = (Integer) value;
        presenter.view.copySuccess(result);
    }

}
