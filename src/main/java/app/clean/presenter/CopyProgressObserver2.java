package app.clean.presenter;

public class CopyProgressObserver2 implements l.a.n_2 {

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
    public void onSubscribe(l.a.r.b_2 d) {
        presenter.disposable = d;
    }

    @Override
    public void onNext(Object value) {
        Integer result = (Integer) value;
        presenter.view.copySuccess(result);
    }

}
