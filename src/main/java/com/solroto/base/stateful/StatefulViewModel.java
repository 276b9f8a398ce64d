/*
 * Gives a view model three lazily created LiveData holders, one for the loaded result and one each
 * for the data-loading and refresh-loading states, and exposes them through ConstantsHolder. Views
 * subscribe to a loading state by passing a LifecycleOwner and a callback, which gets wrapped in
 * an observer. Work runs through withDataLoading or withRefreshLoading, whose coroutine objects
 * receive this view model, the block and an optional error handler. Subclasses implement loadData,
 * and load hands this instance and the params to a shared routine in CoroutineUtils.
 */
package com.solroto.base.stateful;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.clean.presenter.CoroutineUtils;

import app.base.stateful.model.FileSizeFormatter;
import app.base.stateful.model.LoadParams;
import app.base.stateful.refresh.RefreshLoadingCallback;
import app.base.stateful.core.ConstantsHolder;
import app.base.stateful.core.DataLoadingCallback;
import app.base.stateful.core.DataLoadingCoroutine;
import app.base.stateful.core.DataLoadingObserver;
import app.base.stateful.core.DataLoadingState;
import app.base.stateful.core.RefreshLoadingCoroutine;
import app.base.stateful.core.RefreshLoadingObserver;
import app.base.stateful.core.RefreshLoadingState;

import com.solroto.base.loading.LoadingViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public abstract class StatefulViewModel<M> extends LoadingViewModel implements ConstantsHolder<M> {

    /**
     * Each holder is a Lazy built from its factory, so its LiveData exists only after the first
     * getValue, which is reached through the private accessors below.
     */
    private final Lazy dataLoadingDelegate = CoroutineUtils.createLazy(DataLoadingFactory.INSTANCE);

    private final Lazy refreshLoadingDelegate = CoroutineUtils.createLazy(RefreshLoadingFactory.INSTANCE);

    private final Lazy dataDelegate = CoroutineUtils.createLazy(DataFactory.INSTANCE);

    /**
     * Unchecked cast: the factories return raw MutableLiveData, so the element type is fixed only
     * here.
     */
    private final MutableLiveData<RefreshLoadingState> get_refreshLoading() {
        return (MutableLiveData<RefreshLoadingState>) refreshLoadingDelegate.getValue();
    }

    private final MutableLiveData<DataLoadingState> get_dataLoading() {
        return (MutableLiveData<DataLoadingState>) dataLoadingDelegate.getValue();
    }

    private final MutableLiveData<FileSizeFormatter<M>> get_data() {
        return (MutableLiveData<FileSizeFormatter<M>>) dataDelegate.getValue();
    }

    /**
     * Enable the DataLoading state.
     *
     */
    public void enableDataLoading(final LifecycleOwner owner, final DataLoadingCallback delegate) {
        // Each call registers a new observer, so calling twice delivers every state change to both
        // callbacks; LiveData drops the observer when the owner is destroyed.
        getDataLoading().observe(owner, new DataLoadingObserver(delegate));
    }

    /**
     * Enable the RefreshLoading state.
     *
     */
    public void enableRefreshLoading(final LifecycleOwner owner, final RefreshLoadingCallback delegate) {
        getRefreshLoading().observe(owner, new RefreshLoadingObserver(delegate));
    }

    @Override
    public MutableLiveData<FileSizeFormatter<M>> getData() {
        return get_data();
    }

    @Override
    public MutableLiveData<RefreshLoadingState> getRefreshLoading() {
        return get_refreshLoading();
    }

    @Override
    public MutableLiveData<DataLoadingState> getDataLoading() {
        return get_dataLoading();
    }

    /**
     * Delegates to the shared load routine.
     */
    @Override
    public Object load(LoadParams params, Continuation<? super FileSizeFormatter<M>> continuation) {
        // Like any suspend function called from Java, this returns either the finished result or
        // the coroutine suspension marker, and the continuation must be the caller's.
        return CoroutineUtils.runLoad(this, params, continuation);
    }

    @Override
    public abstract Object loadData(LoadParams params, Continuation<? super M> continuation);

    /**
     * Overload for callers without an error handler; onError is passed as null.
     */
    public void withDataLoading(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        withDataLoading(block, null);
    }

    public void withRefreshLoading(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        withRefreshLoading(block, null);
    }

    /**
     * Launches block in viewModelScope under the data-loading state.
     */
    @Override
    public void withDataLoading(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block, Function1<? super Throwable, Unit> onError) {
        // Nothing is returned, so callers can neither await nor cancel this launch on its own; its
        // lifetime is that of the scope from viewModelScope().
        CoroutineUtils.launch(viewModelScope(), null, null
                , new DataLoadingCoroutine(this, block, onError, null), 3, null);
    }

    /**
     * Launches block in viewModelScope under the refresh-loading state.
     */
    @Override
    public void withRefreshLoading(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block, Function1<? super Throwable, Unit> onError) {
        CoroutineUtils.launch(viewModelScope(), null, null
                , new RefreshLoadingCoroutine(this, block, onError, null), 3, null);
    }

}
