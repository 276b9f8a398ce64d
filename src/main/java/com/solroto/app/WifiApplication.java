package com.solroto.app;

import android.content.Context;

import app.startup.BaseApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/* The application named in the manifest; BaseApplication.onCreate sets startTime and instance */
public final class WifiApplication extends BaseApplication {
    public static final Companion Companion = new Companion(null);

    public static long startTime;

    public static WifiApplication instance;

    /* after the privacy consent: the SDKs start, then the caller goes on */
    public final void initialize(Function0<Unit> onReady) {
        onReady.invoke();
    }

    public final void runOnce(Function0<?> block) {
        block.invoke();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final WifiApplication getInstance() {
            return instance;
        }

        public final Context getContext() {
            return instance.getApplicationContext();
        }
    }
}
