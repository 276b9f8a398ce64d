/*
 * Configures an AppAdapter so that String items are shown through TextBinder; the shared INSTANCE
 * is handed to appAdapter by MagnifierProFragment, so its menu strings render this way.
 */
package com.solroto.magnifier.module.pro;

import app.kit.feature.tools.menu.TextBinder;

import com.ixnovik.adapter.AppAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdapterInitializer extends Lambda implements Function1 {
    public static final AdapterInitializer INSTANCE = new AdapterInitializer();

    public AdapterInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        AppAdapter adapter = (AppAdapter) obj;

        adapter.addItemBinder(String.class, new TextBinder(), null);
        return Unit.INSTANCE;
    }
}
