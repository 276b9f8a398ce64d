package app.clean.presenter;

public class CopyProgressObserver implements l.a.n_2<Integer> {

    public final WXVideoSavePresenter presenter;

    public CopyProgressObserver(WXVideoSavePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(l.a.r.b_2 d) {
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
