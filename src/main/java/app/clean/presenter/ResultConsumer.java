package app.clean.presenter;

import io.reactivex.functions.Consumer;

/**
 * The chosen pictures are deleted: the loading dialog goes.
 */
public final class ResultConsumer implements Consumer<Integer> {
    public final ImagePresenter presenter;

    public ResultConsumer(ImagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Integer deleted) {
        presenter.mView.cancelLoadingDialog();
    }
}
