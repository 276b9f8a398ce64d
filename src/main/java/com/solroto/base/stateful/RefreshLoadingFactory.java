/*
 * Zero-argument function whose single INSTANCE creates a fresh MutableLiveData per invoke;
 * StatefulViewModel uses it to build its refresh-loading state holder lazily.
 */
package com.solroto.base.stateful;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshLoadingFactory extends Lambda implements Function0 {
    public static final RefreshLoadingFactory INSTANCE = new RefreshLoadingFactory();

    public RefreshLoadingFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData();

    }

}
