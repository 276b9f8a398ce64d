/*
 * Holds the action-loading state as a MutableLiveData and runs work in viewModelScope inside an
 * ActionLoadingBlock. Screens call enableActionLoading to observe that state. withActionLoading
 * launches a block with an optional error handler. updateWithActionLoading wraps a block in
 * UpdateLiveDataBlock, so its result goes into the given LiveData under the same loading wrapper.
 * The shorter overloads forward a null error handler, and the plain update overloads defer to the
 * interface's default implementations.
 */
package com.solroto.base.loading;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import lib.vmaction.ui.loading.ActionLoadingBlock;
import lib.vmaction.ui.loading.ActionLoadingObserver;
import lib.vmaction.ui.loading.ActionLoadingState;
import lib.vmaction.ui.loading.ActionLoadingView;
import lib.vmaction.ui.loading.ActionLoadingViewModel;
import lib.vmaction.ui.loading.UpdateLiveDataBlock;

import app.clean.presenter.CoroutineUtils;

import com.solroto.base.vm.BaseViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public abstract class LoadingViewModel extends BaseViewModel implements ActionLoadingViewModel {
    /**
     * The state LiveData is not built at construction; the Lazy obtains it from
     * MutableLiveDataFactory when getActionLoading is first read.
     */
    private final Lazy _actionLoading$delegate = CoroutineUtils.lazy(MutableLiveDataFactory.INSTANCE);

    public void enableActionLoading(LifecycleOwner lifecycleOwner, ActionLoadingView loadingView) {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        // Each call adds a new observer instance. Calling it twice with the same owner registers
        // two observers, and both react to every state change.
        getActionLoading().observe(lifecycleOwner, new ActionLoadingObserver(loadingView));
    }

    @Override
    public <T> MutableLiveData<T> update(MutableLiveData<T> mutableLiveData, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        return ActionLoadingViewModel.DefaultImpls.update(this, mutableLiveData, block);
    }

    @Override
    public <T> MutableLiveData<T> update(MutableLiveData<T> mutableLiveData, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, Function1<? super Throwable, Unit> onError) {
        return ActionLoadingViewModel.DefaultImpls.update(this, mutableLiveData, block, onError);
    }

    @Override
    public void withActionLoading(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block, Function1<? super Throwable, Unit> onError) {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(block, "block");
        // launch with the default context and start
        CoroutineUtils.launch(viewModelScope(), null, null, new ActionLoadingBlock(this, block, onError, null), 3, null);
    }

    @Override
    public <T> MutableLiveData<T> updateWithActionLoading(MutableLiveData<T> mutableLiveData, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, Function1<? super Throwable, Unit> onError) {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(mutableLiveData, "receiver");
        Intrinsics.checkNotNullParameter(block, "block");
        // The receiver is returned right away. Because the block runs in a launched coroutine, it
        // may not hold the new value yet when this method returns.
        withActionLoading(new UpdateLiveDataBlock(mutableLiveData, block, null), onError);
        return mutableLiveData;
    }

    public void withActionLoading(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(block, "block");
        // A null onError is passed through to ActionLoadingBlock as is.
        withActionLoading(block, null);
    }

    public <T> MutableLiveData<T> updateWithActionLoading(MutableLiveData<T> mutableLiveData, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(mutableLiveData, "receiver");
        Intrinsics.checkNotNullParameter(block, "block");
        return updateWithActionLoading(mutableLiveData, block, null);
    }

    private final MutableLiveData<ActionLoadingState> get_actionLoading() {
        // Casts the Lazy's untyped value; the factory creates a raw MutableLiveData.
        return (MutableLiveData) this._actionLoading$delegate.getValue();
    }

    @Override
    public CoroutineScope viewModelScope() {
        // viewModelScope is cancelled when the view model is cleared, so any block launched by
        // withActionLoading stops at that point.
        return ViewModelKt.getViewModelScope(this);
    }

    @Override
    public MutableLiveData<ActionLoadingState> getActionLoading() {
        // Exposes the same mutable instance the blocks write to, so observers and writers share
        // one object.
        return get_actionLoading();
    }
}
