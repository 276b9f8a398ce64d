/*
 * Receives the delete task's single emission and hands the same list, which by then holds only the
 * entries whose file is gone, to the view's updateDelFileView.
 */
package app.clean.module.ui.main.presenter;

import com.solroto.clean.ui.main.bean.FileChildEntity;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * The chosen camera videos are deleted: the list drops them.
 */
public final class DeleteVideosConsumer implements Consumer<String> {
    public final VideoCameraPresenter presenter;
    public final List<FileChildEntity> files;

    public DeleteVideosConsumer(VideoCameraPresenter presenter, List<FileChildEntity> files) {
        this.presenter = presenter;
        this.files = files;
    }

    @Override
    public void accept(String result) {
        presenter.view.updateDelFileView(files);
    }
}
