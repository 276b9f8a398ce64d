/*
 * Relays an animation's lifecycle to the clean callback held by the shared NotityCleanAnimView.
 * Its start reports that cleaning has begun, and its end makes the detail activity show its finish
 * view. FinishAnimListener attaches it to the lottie view on API 24 and later; cancel and repeat
 * are ignored.
 */
package app.notify.clean.listeners;

import android.animation.Animator;

import app.callback2.Marker;

import com.solroto.clean.tool.notify.activity.NotifyCleanDetailActivity;
import com.solroto.clean.tool.notify.activity.NotityCleanAnimView;

public class AnimCallbackListener implements Animator.AnimatorListener {
    public final NotityCleanAnimView animView;

    public AnimCallbackListener(NotityCleanAnimView view) {
        animView = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // cleanCallback is typed as Marker but cast to CleanAnimCallback, so any other
        // implementation would throw ClassCastException; null means no one is notified.
        Marker callback = animView.cleanCallback;
        if (callback != null) {
            ((NotifyCleanDetailActivity.CleanAnimCallback) callback).onCleanStart();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Marker callback = animView.cleanCallback;
        if (callback != null) {
            // the callback's enclosing activity shows the finish view
            ((NotifyCleanDetailActivity.CleanAnimCallback) callback).this$0.showBrareTroView();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
