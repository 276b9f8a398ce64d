package com.solroto.app.ui.flash;

import ad.callback.AdActionHandler;

import app.core.StringDecoder;

import com.solroto.adsdk.model.AdInfo;

import sdk.report.LogReporter;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class FlashAdListener extends AdActionHandler {

    /* set once the first ad event has been reported */
    public final BooleanRef reported;

    public final FlashActivity activity;

    public FlashAdListener(BooleanRef t_2, FlashActivity flashActivity) {
        this.reported = t_2;
        this.activity = flashActivity;
    }

    @Override
    public void onAdResult(String str, AdInfo adInfo) {
        if (!this.reported.element) {
            LogReporter instance2 = LogReporter.INSTANCE;
            String decode3 = StringDecoder.decode("");
            String decode4 = StringDecoder.decode("");
            instance2.report(decode3, decode4, String.valueOf(System.currentTimeMillis() - this.activity.startTime));
            this.activity.startTime = System.currentTimeMillis();
            this.reported.element = true;
        }
    }

    @Override
    public void onTrack(String str, String str2, String str3) {
        if (!this.reported.element) {
            LogReporter instance2 = LogReporter.INSTANCE;
            String decode3 = StringDecoder.decode("");
            String decode4 = StringDecoder.decode("");
            instance2.report(decode3, decode4, String.valueOf(System.currentTimeMillis() - this.activity.startTime));
            this.activity.startTime = System.currentTimeMillis();
            this.reported.element = true;
        }
    }

    @Override
    public void release() {
        this.activity.start();
    }
}
