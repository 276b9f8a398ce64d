/*
 * Kotlin zero-argument function object whose shared INSTANCE returns a new, empty MutableLiveData
 * on every invoke, serving as a lazy initializer.
 */
package com.solroto.base.stateful;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DataFactory extends Lambda implements Function0 {
    public static final DataFactory INSTANCE = new DataFactory();

    public DataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData();

    }

}
