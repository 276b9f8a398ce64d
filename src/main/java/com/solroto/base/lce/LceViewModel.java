/*
 * Base view model for paged lists. Its state is a list, it acts as the LceModel, and it keeps
 * paging info in a MutableLiveData made by PagingModelFactory on the first getPagingModel call.
 * enableNotFixedSizePage attaches a PagingModelObserver for a given LceView to that LiveData,
 * bound to the owner's lifecycle. The generic loadData routes to the abstract PageLoadParams
 * overload.
 */
package com.solroto.base.lce;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.paging.lce.core.LceModel;
import app.paging.lce.core.LceView;
import app.paging.lce.core.PagingInfo;
import app.paging.lce.core.PagingModelObserver;
import app.paging.lce.model.LoadParams;
import app.paging.lce.model.PageLoadParams;
import app.clean.presenter.CoroutineUtils;

import com.solroto.base.stateful.StatefulViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class LceViewModel extends StatefulViewModel<List<? extends Object>> implements LceModel<Object> {
   private final Lazy _pagingModel = CoroutineUtils.lazy((Function0)PagingModelFactory.INSTANCE);

   private final MutableLiveData<PagingInfo> get_pagingModel() {
      return (MutableLiveData)this._pagingModel.getValue();
   }

   public void enableNotFixedSizePage(LifecycleOwner owner, LceView<?> extLceView) {
      Intrinsics.checkNotNullParameter(this, "this");
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(extLceView, "lceView");
      // Each call adds a new observer, so calling it twice for one screen delivers every paging
      // update twice.
      this.getPagingModel().observe(owner, new PagingModelObserver(extLceView));
   }

   @Override
   public MutableLiveData<PagingInfo> getPagingModel() {
      return this.get_pagingModel();
   }

   @Override
   public Object loadData(LoadParams params, Continuation<? super List<? extends Object>> continuation) {
      // params must be a PageLoadParams, or the cast throws ClassCastException.
      return this.loadData((PageLoadParams)params, continuation);
   }

   @Override
   public abstract Object loadData(PageLoadParams params, Continuation<? super List<? extends Object>> continuation);
}
