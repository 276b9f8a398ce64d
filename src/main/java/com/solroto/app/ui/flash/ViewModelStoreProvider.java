package com.solroto.app.ui.flash;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import app.core.StringDecoder;

import n.t.b.Function0;
import n.t.c.Intrinsics;
import n.t.c.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.d(viewModelStore, StringDecoder.decode(""));
        return viewModelStore;
    }
}
