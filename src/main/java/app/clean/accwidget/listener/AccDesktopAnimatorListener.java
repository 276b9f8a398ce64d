/*
 * Finishes the animation activity when its animation ends, first sending an event built with the
 * module context if the scan-interval check in CleanPrefs passes. Cancel, repeat and start need no
 * handling here, since on Android a cancelled animation still reports onAnimationEnd and so still
 * finishes the activity.
 */
package app.clean.accwidget.listener;

import android.animation.Animator;

import app.clean.support.CleanPrefs;
import app.common.EventSender;
import app.core.StringDecoder;

import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.accwidget.AccDesktopAnimationActivity;

public final class AccDesktopAnimatorListener implements Animator.AnimatorListener {
    public final AccDesktopAnimationActivity activity;

    public AccDesktopAnimatorListener(AccDesktopAnimationActivity accDesktopAnimationActivity) {
        this.activity = accDesktopAnimationActivity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        AccDesktopAnimationActivity accDesktopAnimationActivity = this.activity;
        // The event is sent only when isScanIntervalElapsed returns true; otherwise only finish
        // runs.
        if (CleanPrefs.isScanIntervalElapsed()) {
            EventSender.sendEvent(EventSender.buildEvent("", CleanModule.getContext()), StringDecoder.decode(""));
        }
        // Reached on both branches, so the activity closes whether or not the event was sent.
        accDesktopAnimationActivity.finish();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
