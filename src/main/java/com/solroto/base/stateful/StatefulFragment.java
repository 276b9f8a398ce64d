/*
 * Gives a fragment the same stateful data-loading, refresh and view-switching behaviour as the
 * activity version. The content view is wrapped by initStatefulView using the fragment's context.
 * View-state calls go to a StatefulDelegate, which is created once on demand through the
 * overridable createStatefulDelegate. initViewModel connects data and refresh loading and sends
 * each LoadResult to updateUI on success or to onLoadDataFailed on failure. loadData forwards
 * requests to the view model as a StatefulDataSource.
 */
package com.solroto.base.stateful;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import lib.vmaction.ui.data.DataLoadRequest;
import lib.vmaction.ui.data.DataLoadingView;
import lib.vmaction.ui.data.LoadRequest;
import lib.vmaction.ui.data.LoadResult;
import lib.vmaction.ui.refresh.RefreshView;
import lib.vmaction.ui.stateful.DefaultStatefulDelegate;
import lib.vmaction.ui.stateful.StatefulDataSource;
import lib.vmaction.ui.stateful.StatefulDelegate;
import lib.vmaction.ui.stateful.StatefulHost;
import lib.vmaction.ui.stateful.StatefulImpl;

import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;

import com.solroto.base.databinding.BaseErrorViewBinding;
import com.solroto.base.loading.LoadingFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class StatefulFragment<VM extends StatefulViewModel<M>, B extends ViewBinding, M> extends LoadingFragment<VM, B> implements StatefulHost, DataLoadingView<M> {
    /**
     * Built on the first getStatefulDelegate call rather than during construction, so a subclass
     * override of createStatefulDelegate is used.
     */
    private final Lazy mStatefulDelegate$delegate = CoroutineUtils.lazy(new DelegateFactory());

    /**
     * Reaches the outer fragment so the most-derived createStatefulDelegate supplies the delegate.
     */
    private final class DelegateFactory extends Lambda implements Function0 {
        DelegateFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public StatefulDelegate invoke() {
            return StatefulFragment.this.createStatefulDelegate();
        }
    }

    private final StatefulDelegate getMStatefulDelegate() {
        return (StatefulDelegate) this.mStatefulDelegate$delegate.getValue();
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        View createContentView = super.createContentView(layoutInflater, viewGroup);
        // requireContext throws if the fragment is not attached, so this must run while it has a
        // host.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(""));
        return initStatefulView(requireContext, createContentView);
    }

    @Override
    public View createErrorView(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        // Inflated with the fragment's layout inflater; the context argument is only null-checked.
        BaseErrorViewBinding inflate = BaseErrorViewBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        // Tapping reload goes to onErrorViewClicked and from there to the delegate.
        inflate.tvReload.setOnClickListener(clicked -> onErrorViewClicked());
        View view = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        // The error view starts hidden and stays invisible until its visibility is changed.
        view.setVisibility(View.GONE);
        // The same root object again, taken as its LinearLayout type for the return value.
        LinearLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode(""));
        return root;
    }

    @Override
    public View createLoadingView(Context context) {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(context, "context");
        return getStatefulDelegate().createLoadingView(context);
    }

    @Override
    public RefreshView createRefreshView(Context context) {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(context, "context");
        return getStatefulDelegate().createRefreshView(context);
    }

    public StatefulDelegate createStatefulDelegate() {
        Intrinsics.checkNotNullParameter(this, "this");
        // The default delegate is bound to this fragment as its host; override this method to
        // change it.
        return new DefaultStatefulDelegate(this);
    }

    public StatefulImpl createStatefulImpl() {
        Intrinsics.checkNotNullParameter(this, "this");
        return getStatefulDelegate().createStatefulImpl();
    }

    public View dataView() {
        Intrinsics.checkNotNullParameter(this, "this");
        return getStatefulDelegate().dataView();
    }

    @Override
    public boolean enableRefresh() {
        Intrinsics.checkNotNullParameter(this, "this");
        return getStatefulDelegate().enableRefresh();
    }

    public View errorView() {
        Intrinsics.checkNotNullParameter(this, "this");
        return getStatefulDelegate().errorView();
    }

    @Override
    public void finishRefresh(boolean z) {
        Intrinsics.checkNotNullParameter(this, "this");
        getStatefulDelegate().finishRefresh(z);
    }

    @Override
    public StatefulDelegate getStatefulDelegate() {
        return getMStatefulDelegate();
    }

    public View initStatefulView(Context context, View view) {
        return CoroutineUtils.initStatefulView(this, context, view);
    }

    @Override
    public void initViewModel() {
        // Action loading is set up by the superclass first, then data and refresh loading, then
        // the observer for load results.
        super.initViewModel();
        getViewModel().enableDataLoading(this, this);
        getViewModel().enableRefreshLoading(this, this);
        observe(getViewModel().getData(), new ResultHandler());
    }

    private final class ResultHandler extends Lambda implements Function1 {
        ResultHandler() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(Object obj) {
            LoadResult result = (LoadResult) obj;
            Intrinsics.checkNotNullParameter(result, StringDecoder.decode(""));
            // On failure both the error and the request must be non-null; otherwise checkNotNull
            // throws NullPointerException.
            if (result.isSuccess()) {
                StatefulFragment.this.onLoadDataSuccess(result);
            } else {
                Throwable error = result.error;
                Intrinsics.checkNotNull(error);
                LoadRequest request = result.request;
                Intrinsics.checkNotNull(request);
                StatefulFragment.this.onLoadDataFailed(error, request);
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public void loadData(LoadRequest request) {
        Intrinsics.checkNotNullParameter(request, StringDecoder.decode(""));
        // Throws ClassCastException unless the request is a DataLoadRequest and the view model
        // implements StatefulDataSource.
        CoroutineUtils.loadData((DataLoadRequest) request, (StatefulDataSource) getViewModel());
    }

    public View loadingView() {
        Intrinsics.checkNotNullParameter(this, "this");
        return getStatefulDelegate().loadingView();
    }

    @Override
    public void onErrorViewClicked() {
        Intrinsics.checkNotNullParameter(this, "this");
        getStatefulDelegate().onErrorViewClicked();
    }

    public void onLoadDataFailed(Throwable throwable, LoadRequest request) {
        Intrinsics.checkNotNullParameter(throwable, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(request, StringDecoder.decode(""));
        // By default a failure is only printed; override this to show the failure in the UI.
        throwable.printStackTrace();
    }

    public void onLoadDataSuccess(LoadResult<M> result) {
        Intrinsics.checkNotNullParameter(result, StringDecoder.decode(""));
        // Only the result's data is handed on; the request is dropped here.
        updateUI(result.data);
    }

    @Override
    public void onRefreshViewPulled() {
        Intrinsics.checkNotNullParameter(this, "this");
        getStatefulDelegate().onRefreshViewPulled();
    }

    public RefreshView refreshView() {
        Intrinsics.checkNotNullParameter(this, "this");
        return getStatefulDelegate().refreshView();
    }

    @Override
    public void showDataLoading() {
        Intrinsics.checkNotNullParameter(this, "this");
        getStatefulDelegate().showDataLoading();
    }

    @Override
    public void showDataView() {
        Intrinsics.checkNotNullParameter(this, "this");
        getStatefulDelegate().showDataView();
    }

    @Override
    public void showErrorView(String str) {
        Intrinsics.checkNotNullParameter(this, "this");
        getStatefulDelegate().showErrorView(str);
    }

    @Override
    public void showRefreshing() {
        Intrinsics.checkNotNullParameter(this, "this");
        getStatefulDelegate().showRefreshing();
    }

    /**
     * Called with the data of each successful load result.
     */
    public abstract void updateUI(M m);
}
