/*
 * Adapts a BaseQuickAdapter's load-more module to the LoadMoreHandle interface, forwarding each
 * call to the module freshly fetched from the adapter. setLoadMoreListener wraps the caller's
 * function in a LoadMoreListener that passes this controller back. The function can then report
 * completion, failure or the end of data through the same handle.
 */
package app.ui.loadmore;

import app.core.StringDecoder;

import base.widget.list.paging.loadmore.LoadMoreHandle;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreController implements LoadMoreHandle {
    public BaseQuickAdapter<?, ?> adapter;

    public LoadMoreController(BaseQuickAdapter<?, ?> adapter) {
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(""));
        this.adapter = adapter;
    }

    @Override
    public void failLoadMore() {
        this.adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void completeLoadMore() {
        this.adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void endLoadMore(boolean gone) {
        // gone chooses whether the end-of-data footer is hidden instead of shown.
        this.adapter.getLoadMoreModule().loadMoreEnd(gone);
    }

    @Override
    public void setLoadMoreListener(Function1<? super LoadMoreHandle, Unit> listener) {
        this.adapter.getLoadMoreModule().setOnLoadMoreListener(new LoadMoreListener(listener, this));
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        this.adapter.getLoadMoreModule().setEnableLoadMore(enabled);
    }
}
