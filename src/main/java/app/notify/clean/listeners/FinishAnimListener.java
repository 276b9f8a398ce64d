/*
 * Closes the clean animation once the count reaches zero. It ends the sweep set it was given. On
 * API 24 and later, it then hides the scan views, shows the finish layout and plays a decoded
 * lottie animation whose AnimCallbackListener reports start and completion. On older versions, it
 * reports the start itself when the count begins and asks the activity for its finish view
 * directly at the end.
 */
package app.notify.clean.listeners;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Build;
import android.view.View;

import app.callback2.Marker;
import app.core.StringDecoder;

import com.solroto.clean.tool.notify.activity.NotifyCleanDetailActivity;
import com.solroto.clean.tool.notify.activity.NotityCleanAnimView;

public class FinishAnimListener implements Animator.AnimatorListener {

    public final NotityCleanAnimView animView;
    public final AnimatorSet animatorSet;

    public FinishAnimListener(NotityCleanAnimView view, AnimatorSet animatorset) {
        animView = view;
        animatorSet = animatorset;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Below API 24 the lottie finish stage is skipped, so the start is reported here, when the
        // count begins, instead of by AnimCallbackListener.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Marker callback = animView.cleanCallback;
            if (callback != null) {
                ((NotifyCleanDetailActivity.CleanAnimCallback) callback).onCleanStart();
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Ending the set stops its infinitely repeating sweep; skipped when the view held no set.
        if (animatorSet != null) {
            animatorSet.end();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            // Scan visuals are hidden before the finish layout appears, so the two stages never
            // show together.
            animView.circleImage.setVisibility(View.GONE);
            animView.sweepImage.setVisibility(View.GONE);
            animView.scanInfoLayout.setVisibility(View.GONE);
            animView.scanLayer.setVisibility(View.GONE);
            animView.finishLayout.setVisibility(View.VISIBLE);
            animView.lottieView.setAnimation(StringDecoder.decode(""));
            animView.lottieView.setImageAssetsFolder(StringDecoder.decode(""));
            animView.lottieView.playAnimation();
            // Completion is now reported from the lottie animation's end rather than the count's
            // end.
            animView.lottieView.addAnimatorListener(new AnimCallbackListener(animView));
        } else {
            Marker callback = animView.cleanCallback;
            if (callback != null) {
                // the callback's enclosing activity shows the finish view
                ((NotifyCleanDetailActivity.CleanAnimCallback) callback).this$0.showBrareTroView();
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
