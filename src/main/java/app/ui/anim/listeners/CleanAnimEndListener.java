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
        AnimatorSet set = this.animatorSet;
        if (set != null) {
            set.end();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            CleanAnimView view = this.animView;
            view.topLayout.setVisibility(View.GONE);
            view.bgLayout.setVisibility(View.GONE);
            view.tipLayout.setVisibility(View.GONE);
            view.iconLayout.setVisibility(View.GONE);
            view.finishLayout.setVisibility(View.VISIBLE);
            view.lottieView.setAnimation(StringDecoder.decode(""));
            view.lottieView.setImageAssetsFolder(StringDecoder.decode(""));
            view.lottieView.playAnimation();
            view.lottieView.addAnimatorListener(new CleanAnimLottieListener(view));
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
