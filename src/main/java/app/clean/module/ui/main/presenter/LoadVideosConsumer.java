package app.clean.module.ui.main.presenter;

import io.reactivex.functions.Consumer;

/**
 * The camera videos are read: sums the groups and shows them.
 */
public final class LoadVideosConsumer implements Consumer<String> {
    public final VideoCameraPresenter presenter;

    public LoadVideosConsumer(VideoCameraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String result) {
        presenter.updateGroups(presenter.titles);
        presenter.view.updateImgCamera(presenter.titles);
    }
}
