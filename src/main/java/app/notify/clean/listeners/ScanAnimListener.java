/*
 * Runs the scanning stage of the clean animation. When the animation it listens to starts, it
 * shows the sweep, circle and scan layer views and starts its own animator 400 ms later. When that
 * animation ends, it plays a 500 ms one-shot circle rotation alongside a 200 ms sweep that repeats
 * forever. The rotation's end hands over to CountAnimListener with the view's CountEntity, and the
 * running set stays on the view for FinishAnimListener to stop.
 */
package app.notify.clean.listeners;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import app.core.StringDecoder;

import com.solroto.clean.tool.notify.activity.NotityCleanAnimView;
import com.solroto.clean.ui.main.bean.CountEntity;

import java.util.Objects;

public class ScanAnimListener implements Animator.AnimatorListener {

    public final NotityCleanAnimView animView;
    public final ObjectAnimator animator;

    public ScanAnimListener(NotityCleanAnimView view, ObjectAnimator animator) {
        this.animView = view;
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        animView.sweepImage.setVisibility(View.VISIBLE);
        animView.circleImage.setVisibility(View.VISIBLE);
        animView.scanLayer.setVisibility(View.VISIBLE);
        // this.animator is the field, not the callback parameter, which shadows it inside this
        // method.
        new Handler().postDelayed(this.animator::start, 400);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        ImageView sweepImage = animView.sweepImage;
        ImageView circleImage = animView.circleImage;
        // Read now so CountAnimListener gets the entity present when scanning ends.
        CountEntity countEntity = animView.countEntity;
        Objects.requireNonNull(animView);
        try {
            ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(circleImage, StringDecoder.decode(""), 0f, 360f);
            ObjectAnimator loopRotateAnimator = ObjectAnimator.ofFloat(circleImage, StringDecoder.decode(""), 0f, 360f);
            // Values run from -35 to 325, a span of 360, so each 200 ms loop covers one full
            // cycle.
            ObjectAnimator sweepAnimator = ObjectAnimator.ofFloat(sweepImage, StringDecoder.decode(""), -35f, 325f);
            rotateAnimator.setDuration(500);
            loopRotateAnimator.setDuration(300);
            loopRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            // A linear interpolator keeps the speed constant, so each repeat joins the next with
            // no easing.
            loopRotateAnimator.setInterpolator(new LinearInterpolator());
            sweepAnimator.setDuration(200);
            sweepAnimator.setRepeatCount(ValueAnimator.INFINITE);
            sweepAnimator.setInterpolator(new LinearInterpolator());
            animView.rotateAnimatorSet = new AnimatorSet();
            animView.rotateAnimatorSet.playTogether(loopRotateAnimator);
            // Only the one-shot rotation carries the count listener; the endless sweep never ends,
            // so it could not trigger the next stage.
            rotateAnimator.addListener(new CountAnimListener(animView, countEntity));
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(rotateAnimator, sweepAnimator);
            animatorSet.start();
            // the view keeps the running set, so the finish listener ends its endless sweep
            animView.rotateAnimatorSet = animatorSet;
        } catch (Exception e) {
            // A failure before start is only logged, and the count stage then never begins.
            e.printStackTrace();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
