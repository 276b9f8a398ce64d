/*
 * An Animator listener that acts only when the animation ends: it then runs the CleanAnimView's
 * animEndCallback, if one is set.
 */
package app.ui.anim.listeners;

import android.animation.Animator;

import app.callback2.Callback;

import com.solroto.clean.ui.main.widget.CleanAnimView;

/**
 * The finish Lottie of the clean animation has played: runs the view's end callback.
 */
public class CleanAnimLottieListener implements Animator.AnimatorListener {
    public final CleanAnimView animView;

    public CleanAnimLottieListener(CleanAnimView view) {
        animView = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The callback is read at end time, so one set on the view after this listener was made
        // still runs; null means nothing happens.
        Callback callback = animView.animEndCallback;
        if (callback != null) {
            callback.run();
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
