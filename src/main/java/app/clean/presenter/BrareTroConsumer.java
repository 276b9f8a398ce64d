package app.clean.presenter;

import com.solroto.clean.ui.main.activity.CleanBigFileActivity;

public final class BrareTroConsumer implements io.reactivex.functions.Consumer {

    public final BigFileModel presenter;
    public final long cleanedSize;

    @Override
    public final void accept(Object obj) {
        ((CleanBigFileActivity) presenter.view).brareTro(cleanedSize);
    }

    public BrareTroConsumer(BigFileModel presenter, long cleanedSize) {
        this.presenter = presenter;
        this.cleanedSize = cleanedSize;
    }
}
