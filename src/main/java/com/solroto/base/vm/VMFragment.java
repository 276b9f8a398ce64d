/*
 * Fragment base that pairs a view binding with a view model whose class comes from the subclass's
 * generic VM argument. The model is held in a ViewModelLazy keyed by that class, using this
 * fragment's ViewModelStore and default factory, so it is created on the first getViewModel call.
 * onViewCreated calls the subclass's initViewModel, and observe and observeResult bind LiveData
 * observers to the view lifecycle.
 */
package com.solroto.base.vm;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBinding;

import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;
import app.util.reflect.GenericTypeResolver;

import app.base.stateful.model.FileSizeFormatter;

import com.solroto.base.binding.BindingFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public abstract class VMFragment<VM extends BaseViewModel, B extends ViewBinding> extends BindingFragment<B> {

    /**
     * Created during construction, so the VM type lookup runs when the fragment is instantiated;
     * the store and factory lambdas run only on first getValue, which needs the fragment attached.
     */
    private final Lazy viewModelDelegate = vmLazy();

    public abstract void initViewModel();

    public ViewModelStore baseViewModelStore() {
        ViewModelStore viewModelStore = getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, StringDecoder.decode(""));
        return viewModelStore;
    }

    public KClass<VM> getVMKClass() {
        Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
        // Looks up the concrete type given for the BaseViewModel-bounded parameter on the runtime
        // class; if none is found, checkNotNull throws.
        Class vmClass = GenericTypeResolver.findGenericArgument(getClass(), BaseViewModel.class);
        Intrinsics.checkNotNull(vmClass);
        return CoroutineUtils.toKClass(vmClass);
    }

    private Lazy vmLazy() {
        return new ViewModelLazy(getVMKClass(),
                new Function0() {
                    public Object invoke() {
                        return VMFragment.this.baseViewModelStore();
                    }
                },

                new Function0() {
                    public Object invoke() {
                        // Read inside the lambda, so the factory is fetched only when
                        // ViewModelLazy first creates the model, not at fragment construction.
                        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
                        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, StringDecoder.decode(""));
                        return defaultViewModelProviderFactory;
                    }
                }
        );
    }

    /**
     * Helper function to automatically start observing [LiveData] with the viewLifecycleOwner
     *
     * @param callback Callback to invoke. The Livedata value will be passed as a parameter.
     */
    public final <T> void observe(MutableLiveData<T> data, final Function1<? super T, Unit> callback) {
        Intrinsics.checkNotNullParameter(data, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
        // Bound to getViewLifecycleOwner(), which requires an existing view, so call this from
        // onViewCreated onward, for example in initViewModel; observers stop when the view is
        // destroyed even if the fragment remains.
        data.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<T>() {
                    @Override
                    public void onChanged(T t) {
                        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
                        callback.invoke(t);
                    }
                }
        );
    }

    public final <T> void observeResult(final MutableLiveData<FileSizeFormatter<T>> data
            , final Function1<? super T, Unit> callback, final Function1<? super Throwable, Unit> onFailure) {
        Intrinsics.checkNotNullParameter(data, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onFailure, StringDecoder.decode(""));
        data.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<FileSizeFormatter<T>>() {
                    @Override
                    public void onChanged(FileSizeFormatter<T> loadingResult) {
                        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
                        Intrinsics.checkNotNullParameter(onFailure, StringDecoder.decode(""));
                        // Success and failure are checked independently, so a result that is
                        // neither reaches no callback; a failure must carry a non-null error or
                        // checkNotNull throws.
                        if (loadingResult.isSuccess()) {
                            callback.invoke(loadingResult.value);
                        }
                        if (loadingResult.isFailure()) {
                            Throwable error = loadingResult.error;
                            Intrinsics.checkNotNull(error);
                            onFailure.invoke(error);
                        }
                    }
                }
        );
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        super.onViewCreated(view, bundle);
        // Runs after the superclass handling, so the view and its lifecycle owner exist when
        // subclasses start observing.
        initViewModel();
    }

    public final VM getViewModel() {
        // The first call creates the model or fetches it from this fragment's store; later calls
        // return the cached instance.
        return (VM) viewModelDelegate.getValue();
    }
}
