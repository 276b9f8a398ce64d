/*
 * Base activity for a paged list screen. It extends StatefulActivity and implements LceView by
 * forwarding paging, layout, load and error calls to an LceDelegate that is built on first use.
 * initViewModel subscribes the activity to the view model's paging LiveData, and onCreate lets the
 * delegate set up its views. Load results and load-more requests reach the delegate together with
 * the refresh view from the stateful delegate. Subclasses supply the RecyclerView and configure
 * the adapter, which setAdapterData and onCreateILoadMore expect to be a BaseBinderAdapter.
 */
package com.solroto.base.lce;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.paging.lce.core.DefaultLceDelegate;
import app.paging.lce.core.LceDelegate;
import app.paging.lce.core.LceView;
import app.paging.lce.core.loadmore.ILoadMore;
import app.paging.lce.core.page.DefaultPage;
import app.paging.lce.core.page.IPage;
import app.paging.lce.model.LoadParams;
import app.paging.lce.model.LoadResult;
import app.core.StringDecoder;
import app.clean.presenter.CoroutineUtils;

import app.ui.loadmore.LoadMoreController;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.solroto.base.stateful.StatefulActivity;
import com.ixnovik.adapter.AppAdapter;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class LceActivity<VM extends LceViewModel, B extends ViewBinding> extends StatefulActivity implements LceView<Object> {
   /**
    * createLceDelegate runs on the first getLceDelegate call, after construction has finished, so
    * an override of it can use fields that a subclass set in its own constructor.
    */
   private final Lazy mLceDelegate;

   public LceActivity() {
      this.mLceDelegate = CoroutineUtils.lazy((Function0)(new Function0<LceDelegate<Object>>() {
         @Override
         public final LceDelegate<Object> invoke() {
            return LceActivity.this.createLceDelegate();
         }
      }));
   }

   private final LceDelegate<Object> getMLceDelegate() {
      return (LceDelegate<Object>)this.mLceDelegate.getValue();
   }

   /**
    * Override this to supply a different delegate. The default delegate is given this activity as
    * its LceView.
    */
   public LceDelegate<Object> createLceDelegate() {
      Intrinsics.checkNotNullParameter(this, "this");
      return new DefaultLceDelegate<>(this);
   }

   @Override
   public boolean enableLoadMore() {
      // The LceView defaults here and below take their answers from the delegate.
      Intrinsics.checkNotNullParameter(this, "this");
      return this.getLceDelegate().enableLoadMore();
   }

   @Override
   public LceDelegate<Object> getLceDelegate() {
      return this.getMLceDelegate();
   }

   @Override
   public boolean goneLoadMoreView() {
      Intrinsics.checkNotNullParameter(this, "this");
      return this.getLceDelegate().goneLoadMoreView();
   }

   @Override
   public void initViewModel() {
      // super must run first so that getViewModel returns the model. The activity serves as both
      // LifecycleOwner and LceView, so paging updates stop being delivered once it is destroyed.
      super.initViewModel();
      ((LceViewModel)this.getViewModel()).enableNotFixedSizePage(this, this);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The delegate sets up its views with the activity as Context, once super.onCreate has
      // finished.
      this.getLceDelegate().initViews(this);
   }

   @Override
   public RecyclerView.Adapter<?> onCreateAdapter() {
      // The callback passes the new AppAdapter to onAppAdapterCreated so the subclass can
      // configure it before it is returned. Unit.INSTANCE is the Kotlin empty result.
      return (RecyclerView.Adapter)this.appAdapter((Function1)(new Function1<AppAdapter, Unit>() {
         @Override
         public Unit invoke(AppAdapter adapter) {
            Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(""));
            LceActivity.this.onAppAdapterCreated(adapter);
            return Unit.INSTANCE;
         }
      }));
   }

   @Override
   public ILoadMore onCreateILoadMore() {
      // The delegate's adapter must already exist and be a BaseBinderAdapter, or the cast throws
      // ClassCastException.
      return (ILoadMore)(new LoadMoreController((BaseBinderAdapter)this.getLceDelegate().getAdapter()));
   }

   @Override
   public IPage<Object> onCreateIPage() {
      // Both page values are read back from the delegate, so DefaultPage uses the delegate's size
      // and first index.
      return new DefaultPage<>(this, this.pageSize(), this.pageStart());
   }

   @Override
   public RecyclerView.ItemDecoration onCreateItemDecoration(Context context) {
      Intrinsics.checkNotNullParameter(this, "this");
      Intrinsics.checkNotNullParameter(context, "context");
      return this.getLceDelegate().onCreateItemDecoration(context);
   }

   @Override
   public RecyclerView.LayoutManager onCreateLayoutManager(Context context) {
      Intrinsics.checkNotNullParameter(this, "this");
      Intrinsics.checkNotNullParameter(context, "context");
      return this.getLceDelegate().onCreateLayoutManager(context);
   }

   @Override
   public void onErrorViewClicked() {
      Intrinsics.checkNotNullParameter(this, "this");
      this.getLceDelegate().onErrorViewClicked();
   }

   @Override
   public void onLoadDataFailed(Throwable throwable, LoadParams error) {
      Intrinsics.checkNotNullParameter(throwable, StringDecoder.decode(""));
      Intrinsics.checkNotNullParameter(error, StringDecoder.decode(""));
      LceDelegate<Object> lceDelegate = this.getLceDelegate();
      lceDelegate.onLoadFailed(throwable, error, this.getStatefulDelegate().refreshView());
   }

   @Override
   public void onLoadDataSuccess(LoadResult data) {
      Intrinsics.checkNotNullParameter(data, StringDecoder.decode(""));
      LceDelegate<Object> lceDelegate = this.getLceDelegate();
      lceDelegate.onLoadSuccess(data, this.getStatefulDelegate().refreshView());
   }

   @Override
   public void onLoadMoreRequest() {
      Intrinsics.checkNotNullParameter(this, "this");
      LceDelegate<Object> lceDelegate = this.getLceDelegate();
      lceDelegate.loadMore(this.getStatefulDelegate().refreshView());
   }

   @Override
   public void onRefreshViewPulled() {
      Intrinsics.checkNotNullParameter(this, "this");
      this.getLceDelegate().onRefreshViewPulled();
   }

   public int pageIndex() {
      Intrinsics.checkNotNullParameter(this, "this");
      return this.getLceDelegate().pageIndex();
   }

   @Override
   public int pageSize() {
      Intrinsics.checkNotNullParameter(this, "this");
      return this.getLceDelegate().pageSize();
   }

   @Override
   public int pageStart() {
      Intrinsics.checkNotNullParameter(this, "this");
      return this.getLceDelegate().pageStart();
   }

   @Override
   public void setAdapterData(List<? extends Object> data) {
      Intrinsics.checkNotNullParameter(data, StringDecoder.decode(""));
      BaseBinderAdapter adapter = (BaseBinderAdapter)this.getLceDelegate().getAdapter();
      // setList replaces the whole list with data rather than appending to it.
      adapter.setList(data);
   }

   public abstract void onAppAdapterCreated(AppAdapter adapter);

   @Override
   public abstract RecyclerView requireRecyclerView();

   @Override
   public void updateUI(Object data) {
      this.updateUI((List)data);
   }

   public void updateUI(List<? extends Object> data) {
      // Any subclass that receives updateUI must override this, because the default throws an
      // IllegalArgumentException carrying the class's simple name.
      throw new IllegalArgumentException(Intrinsics.stringPlus(StringDecoder.decode(""), this.getClass().getSimpleName()));
   }
}
