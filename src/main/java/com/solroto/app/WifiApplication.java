package com.solroto.app;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import ad.adapter.gdt.GdtSdkInitializer;

import app.common.CommonUtils;
import app.sdk.AdHelper;
import app.startup.BaseApplication;

import com.jinshi.jz.R;
import com.solroto.app.notification.NotificationService;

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
        runOnce(onReady);
    }

    /* once a start, after consent: FlashActivity's agree, or BaseApplication when consent is stored */
    public final void runOnce(Function0<?> block) {
        AdHelper.initSdk(this, CommonUtils.getChannel());
        GdtSdkInitializer.init(this, getString(R.string.YLH_APPID));
        ContextCompat.startForegroundService(this, new Intent(this, NotificationService.class));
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
