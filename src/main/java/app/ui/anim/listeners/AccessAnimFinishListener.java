/*
 * When the last animation ends, adds one to a counter in a preferences store, stops the Lottie
 * animation, hides the scan view and starts the loop animator. It then tells the owning page
 * through its status listener, which may show the result UI and send reports.
 */
package app.ui.anim.listeners;

import android.animation.Animator;
import android.content.SharedPreferences;
import android.view.View;

import app.core.StringDecoder;
import app.clean.support.CleanPrefs;
import sdk.report.LogReporter;
import app.common.prefs.ByteCodec;

import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.widget.AccessAnimView;

/**
 * 记录完成次数，停止扫描动画，并通知页面动画执行完成
 */
public class AccessAnimFinishListener implements Animator.AnimatorListener {
    public final AccessAnimView view;

    public AccessAnimFinishListener(AccessAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        int defaultMode = CleanPrefs.DEFAULT_STATE;
        SharedPreferences sp =
                ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""));
        // Read-modify-write with a default of 0, so the first run stores 1. commit() writes
        // synchronously on the calling thread.
        sp.edit().putInt(StringDecoder.decode(""), sp.getInt(StringDecoder.decode(""), 0) + 1).commit();

        view.lottieView.cancelAnimation();

        view.scanView.setVisibility(View.GONE);
        view.loopAnimator.start();

        AccessAnimView.StatusListener statusListener = view.statusListener;
        if (null != statusListener) {
            // The cast assumes the status listener is a PhoneCleanStatusListener. Any other
            // implementation fails here with a ClassCastException.
            PhoneCleanActivity.PhoneCleanStatusListener listener =
                    (PhoneCleanActivity.PhoneCleanStatusListener) statusListener;
            if (!listener.activity.mIsFinish) {
                PhoneCleanActivity activity = listener.activity;
                // The result UI is shown only while the activity's mIsFinish is false, using the
                // number and unit the activity already holds.
                activity.showBrareTroUI(activity.strNum, listener.activity.strUnit);
            }
            if (listener.activity.featuresPopItemId == 1) {
                // Runs only when featuresPopItemId is 1. Two reports are sent, each made of a
                // decoded prefix with the id appended.
                LogReporter.report(StringDecoder.decode("") + listener.activity.featuresPopItemId);
                LogReporter.report(StringDecoder.decode("") + listener.activity.featuresPopItemId);
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

}
