/*
 * Runs the spinner stage. When the entry animation starts, it makes the arc, spinner and glow
 * visible and starts the given animator 400 ms later. When entry ends, it runs a 500 ms spinner
 * rotation alongside an endlessly repeating arc sweep. The rotation's listener,
 * CleanAnimCountListener, then counts down and passes the view's animator set to
 * CleanAnimEndListener, which is the only way the sweep is stopped.
 */
package app.ui.anim.listeners;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import app.core.StringDecoder;

import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.widget.CleanAnimView;

/**
 * 入场动画结束后开始转圈动画
 */
public class CleanAnimStartListener implements Animator.AnimatorListener {
    public final CleanAnimView view;
    /**
     * This is the animator the caller supplies, started 400 ms after this listener's animation
     * starts. It is not the animator this listener observes.
     */
    public final ObjectAnimator animator;

    public CleanAnimStartListener(CleanAnimView view, ObjectAnimator animator) {
        this.view = view;
        this.animator = animator;
    }


    @Override public void onAnimationEnd(Animator animation) {

        ImageView arcStrip = view.arcView;
        ImageView solidCircle = view.spinView;
        CountEntity countEntity = view.countEntity;


        try {
            ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(solidCircle, StringDecoder.decode(""), 0f, 360f);
            ObjectAnimator loopRotationAnimator = ObjectAnimator.ofFloat(solidCircle, StringDecoder.decode(""), 0f, 360f);
            ObjectAnimator sweepAnimator = ObjectAnimator.ofFloat(arcStrip, StringDecoder.decode(""), -35f, 325f);

            rotationAnimator.setDuration(500);
            loopRotationAnimator.setDuration(300);
            loopRotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            loopRotationAnimator.setInterpolator(new LinearInterpolator());
            // One linear pass from -35 to 325 degrees covers a full 360 degrees every 200 ms, so
            // the speed stays constant across repeats. Because the sweep repeats forever, it never
            // ends by itself.
            sweepAnimator.setDuration(200);
            sweepAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            sweepAnimator.setInterpolator(new LinearInterpolator());

            view.animatorSet = new AnimatorSet();
            view.animatorSet.playTogether(loopRotationAnimator);

            // Attached to the 500 ms rotation, so its start schedules CleanAnimStarter and its end
            // begins the count-down.
            rotationAnimator.addListener(new CleanAnimCountListener(view, countEntity));

            AnimatorSet set = new AnimatorSet();
            set.playTogether(rotationAnimator, sweepAnimator);
            set.start();
            // the view keeps the running set, so the end listener ends its endless sweep
            view.animatorSet = set;
        } catch (Exception e) {
            // Any failure is only printed. The count-down then never starts, and view.animatorSet
            // may still hold the set assigned above.
            e.printStackTrace();
        }
    }

    @Override public void onAnimationStart(Animator animation) {
        view.arcView.setVisibility(View.VISIBLE);
        view.spinView.setVisibility(View.VISIBLE);
        view.glowView.setVisibility(View.VISIBLE);

        // The Handler binds to the calling thread's looper, so the delayed start runs on the same
        // thread as this callback.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                animator.start();
            }
        }, 400);
    }


    @Override public void onAnimationCancel(Animator animation) {
    }

    @Override public void onAnimationRepeat(Animator animation) {
    }
}
