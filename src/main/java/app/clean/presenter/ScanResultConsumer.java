/*
 * Called with the result of the picture rescan. It ignores that result and tells the screen to
 * remove the deleted files that were captured when the consumer was built.
 */
package app.clean.presenter;

import com.solroto.clean.ui.main.bean.FileEntity;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * The pictures were read again: the screen drops the deleted ones.
 */
public final class ScanResultConsumer implements Consumer<Object> {
    public final ImagePresenter presenter;
    public final List<FileEntity> deleted;

    public ScanResultConsumer(ImagePresenter presenter, List<FileEntity> deleted) {
        this.presenter = presenter;
        this.deleted = deleted;
    }

    @Override
    public void accept(Object images) {
        presenter.mView.deleteSuccess(deleted);
    }
}
