/*
 * Runs the AntiSdk check on the stored Application whenever the activity tracker reports that the
 * app went to the background or that an activity resumed. The first-resume callback only checks
 * its argument and runs no check.
 */
package app.sdk;

import android.app.Activity;
import android.app.Application;

import app.cache.ActivityTracker;

import app.core.StringDecoder;

import com.solroto.anti.AntiSdk;

import kotlin.jvm.internal.Intrinsics;

public final class AntiCheckListener implements ActivityTracker.ActivityStateListener {
    public final Application application;

    public AntiCheckListener(Application application) {
        this.application = application;
    }

    @Override
    public final void onEnterBackground() {
        AntiSdk.check(this.application);
    }

    @Override
    public final void onFirstResume(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
    }

    @Override
    public final void onResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        AntiSdk.check(this.application);
    }
}
