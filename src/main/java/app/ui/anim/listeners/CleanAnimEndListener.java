/*
 * Handles the end of a CleanAnimView animation. It first ends the companion AnimatorSet. On
 * Android 7.0 and later it hides the top, background, tip and icon layouts, shows the finish
 * layout and plays a decoded animation in lottieView, followed by a CleanAnimLottieListener. On
 * older versions it runs the view's animEndCallback directly.
 */
package app.ui.anim.listeners;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Build;
import android.view.View;

import app.callback2.Callback;
import app.core.StringDecoder;
import com.solroto.clean.ui.main.widget.CleanAnimView;

public class CleanAnimEndListener implements Animator.AnimatorListener {
    public final CleanAnimView animView;
    public final AnimatorSet animatorSet;

    @Override
    public void onAnimationEnd(Animator animator) {
        if (animatorSet != null) {
            // end jumps the set to its final values and stops it, so it does not keep running
            // under the finish layout.
            animatorSet.end();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            animView.topLayout.setVisibility(View.GONE);
            animView.bgLayout.setVisibility(View.GONE);
            animView.tipLayout.setVisibility(View.GONE);
            animView.iconLayout.setVisibility(View.GONE);
            animView.finishLayout.setVisibility(View.VISIBLE);
            animView.lottieView.setAnimation(StringDecoder.decode(""));
            animView.lottieView.setImageAssetsFolder(StringDecoder.decode(""));
            animView.lottieView.playAnimation();
            animView.lottieView.addAnimatorListener(new CleanAnimLottieListener(animView));
        } else {
            Callback callback = this.animView.animEndCallback;
            if (callback != null) {
                callback.run();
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

    public CleanAnimEndListener(CleanAnimView view, AnimatorSet set) {
        animView = view;
        animatorSet = set;
    }
}
