/*
 * Receives ad callbacks for FlashActivity's splash ad load. The first call to either onAdResult or
 * onTrack reports the time since the activity's startTime and resets it. The reported flag is the
 * BooleanRef created in loadAdOrStart, so that report is made once per load, and release hands
 * control back to FlashActivity.start.
 */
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

    public FlashAdListener(BooleanRef reported, FlashActivity flashActivity) {
        this.reported = reported;
        this.activity = flashActivity;
    }

    @Override
    public void onAdResult(String type, AdInfo adInfo) {
        if (!this.reported.element) {
            LogReporter instance = LogReporter.INSTANCE;
            String eventId = StringDecoder.decode("");
            String key = StringDecoder.decode("");
            instance.report(eventId, key, String.valueOf(System.currentTimeMillis() - this.activity.startTime));
            // Resetting startTime here makes the report in start measure from this first ad event,
            // not from the ad request.
            this.activity.startTime = System.currentTimeMillis();
            this.reported.element = true;
        }
    }

    @Override
    public void onTrack(String eventName, String params, String adId) {
        // Same guard as onAdResult, so whichever callback comes first makes the single report.
        if (!this.reported.element) {
            LogReporter instance = LogReporter.INSTANCE;
            String eventId = StringDecoder.decode("");
            String key = StringDecoder.decode("");
            instance.report(eventId, key, String.valueOf(System.currentTimeMillis() - this.activity.startTime));
            this.activity.startTime = System.currentTimeMillis();
            this.reported.element = true;
        }
    }

    @Override
    public void release() {
        // Each release call runs start again, which moves the splash on to its next step.
        this.activity.start();
    }
}
