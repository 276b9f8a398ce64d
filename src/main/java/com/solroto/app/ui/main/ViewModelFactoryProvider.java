/*
 * Wraps an activity as a no-argument function returning its default ViewModel factory, the form
 * ViewModelLazy takes for creating MainViewModel on first access.
 */
package com.solroto.app.ui.main;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }

    public final ComponentActivity activity;
}
