/*
 * Bridges the adapter's OnLoadMoreListener to a Kotlin function. Each time the adapter asks for
 * more data, the stored function is invoked with the controller that registered it.
 */
package app.ui.loadmore;

import app.core.StringDecoder;

import base.widget.list.paging.loadmore.LoadMoreHandle;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreListener implements OnLoadMoreListener {
    public LoadMoreListener(Function1<? super LoadMoreHandle, Unit> callback, LoadMoreController loadMoreController) {
        this.callback = callback;
        this.host = loadMoreController;
    }

    @Override
    public final void onLoadMore() {
        Function1<? super LoadMoreHandle, Unit> callback = this.callback;
        LoadMoreController controller = this.host;
        Intrinsics.checkNotNullParameter(controller, StringDecoder.decode(""));
        // A null function makes each load-more request a no-op.
        if (callback != null) {
            callback.invoke(controller);
        }
    }

    public final Function1<? super LoadMoreHandle, Unit> callback;
    public final LoadMoreController host;
}
