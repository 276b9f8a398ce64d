package app.clean.module.ui.main.presenter;

import io.reactivex.functions.Consumer;

/**
 * Copy progress of the camera videos, to the screen.
 */
public final class CopyVideosConsumer implements Consumer<Integer> {
    public final VideoCameraPresenter presenter;

    public CopyVideosConsumer(VideoCameraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Integer percent) {
        presenter.view.copySuccess(percent);
    }
}
