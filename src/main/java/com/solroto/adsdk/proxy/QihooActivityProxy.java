/*
 * Stands in for an Activity: subclasses get Activity-like methods that forward to the wrapped
 * activity, plus empty lifecycle hooks they can override. onResume and onPause keep the isResumed
 * flag, and onResume also records the resume time in the key-value store. isResumed is only as
 * accurate as the calls to onResume, onPause and setResumed.
 */
package com.solroto.adsdk.proxy;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import app.cache.MmkvStore;
import app.core.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public abstract class QihooActivityProxy {

    /**
     * Fixed at construction; every forwarding method goes through getActivity, so a subclass that
     * overrides getActivity redirects all of them.
     */
    private final Activity activity;
    /**
     * Set true by onResume, false by onPause, or directly through setResumed.
     */
    private boolean isResumed;

    public QihooActivityProxy(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));

        this.activity = activity;
    }

    /**
     * finishAndRemoveTask closes the activity and also drops its task from the recent-tasks list,
     * unlike plain finish.
     */
    public void finish() {
        getActivity().finishAndRemoveTask();
    }

    public Activity getActivity() {
        return this.activity;
    }

    public Intent getIntent() {
        Intent intent = getActivity().getIntent();
        // Throws instead of returning null if the activity reports no intent.
        Intrinsics.checkNotNullExpressionValue(intent, StringDecoder.decode(""));
        return intent;
    }

    public LayoutInflater getLayoutInflater() {
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, StringDecoder.decode(""));
        return layoutInflater;
    }

    public final PackageManager getPackageManager() {
        PackageManager packageManager = getActivity().getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, StringDecoder.decode(""));
        return packageManager;
    }

    public int getRequestedOrientation() {
        return getActivity().getRequestedOrientation();
    }

    public final String getString(int resId) {
        String string = getActivity().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    public final boolean isDestroyed() {
        return getActivity().isDestroyed();
    }

    public final boolean isFinishing() {
        return getActivity().isFinishing();
    }

    public final boolean isResumed() {
        return this.isResumed;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onCreate(Bundle bundle) {
    }

    public void onDestroy() {
    }

    public void onExpose() {
    }

    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, StringDecoder.decode(""));

        return false;
    }

    public void onNewIntent(Intent intent) {
    }

    /**
     * Overrides must call super, otherwise isResumed keeps its last value.
     */
    public void onPause() {
        this.isResumed = false;
    }

    public void onPostCreate(Bundle bundle) {
    }

    /**
     * The same rule as for onPause applies; skipping super also skips the timestamp write.
     */
    public void onResume() {
        this.isResumed = true;
        // Wall-clock milliseconds, overwritten on every resume, so the store keeps only the latest
        // resume time.
        MmkvStore.putLong(StringDecoder.decode(""), System.currentTimeMillis());
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }

    public final void overridePendingTransition(int enterAnim, int exitAnim) {
        getActivity().overridePendingTransition(enterAnim, exitAnim);
    }

    /**
     * The receiver is registered on the activity, so it must be unregistered before the activity
     * is destroyed; otherwise Android reports a leaked receiver.
     */
    public final void registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        Intrinsics.checkNotNullParameter(broadcastReceiver, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(intentFilter, StringDecoder.decode(""));

        getActivity().registerReceiver(broadcastReceiver, intentFilter);
    }

    public final void setContentView(int layoutResId) {
        getActivity().setContentView(layoutResId);
    }

    /**
     * Changing the orientation can make Android recreate the activity when the activity does not
     * handle the configuration change itself.
     */
    public void setRequestedOrientation(int requestedOrientation) {
        getActivity().setRequestedOrientation(requestedOrientation);
    }

    /**
     * Writes isResumed directly, bypassing the timestamp that onResume stores.
     */
    public final void setResumed(boolean resumed) {
        this.isResumed = resumed;
    }

    public final void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        Intrinsics.checkNotNullParameter(broadcastReceiver, StringDecoder.decode(""));

        // Android throws IllegalArgumentException if this receiver is not currently registered.
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    public final void setContentView(View view) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));

        getActivity().setContentView(view);
    }
}
