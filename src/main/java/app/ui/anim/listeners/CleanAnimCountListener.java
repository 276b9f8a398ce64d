/*
 * When the spinner's first rotation ends, animates the cleaned total from the entity's size down
 * to zero over 3000 ms. Meanwhile the value and unit text colours blend through three ARGB values.
 * When the rotation starts, CleanAnimStarter is posted to run 600 ms later.
 */
package app.ui.anim.listeners;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;

import app.core.StringDecoder;

import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.widget.CleanAnimView;

/**
 * 数字归零和文字颜色渐变动画
 */
public class CleanAnimCountListener implements Animator.AnimatorListener {
    public final CleanAnimView view;
    public final CountEntity entity;

    public CleanAnimCountListener(CleanAnimView view, CountEntity entity) {
        this.view = view;
        this.entity = entity;
    }

    @Override public void onAnimationEnd(Animator animation) {
        // Captures the set that CleanAnimStartListener stored on the view, which holds the endless
        // sweep, and hands it to CleanAnimEndListener.
        AnimatorSet animatorSet = view.animatorSet;
        // With no target, this is a plain float animator, for example 512.0 down to 0.0.
        // CleanAnimTextUpdater reads its value on each frame, together with the unit.
        ValueAnimator animator = ObjectAnimator.ofFloat(new float[]{Float.valueOf(entity.getTotalSize()).floatValue(), 0.0F});
        animator.setDuration(3000);

        String unit = entity.getUnit();
        animator.addUpdateListener(new CleanAnimTextUpdater(view, unit));
        animator.addListener(new CleanAnimEndListener(view, animatorSet));

        ValueAnimator valueAnimatorColor = ObjectAnimator.ofInt(view.valueView, StringDecoder.decode(""), -38814, -19919, -14038340);
        valueAnimatorColor.setEvaluator(new ArgbEvaluator());
        valueAnimatorColor.setDuration(1000);
        // Both colour animators run from 100 ms to 1100 ms, so they finish well before the 3000 ms
        // count.
        valueAnimatorColor.setStartDelay(100);

        ValueAnimator unitColorAnimator = ObjectAnimator.ofInt(view.unitView, StringDecoder.decode(""), -38814, -19919, -14038340);
        unitColorAnimator.setEvaluator(new ArgbEvaluator());
        unitColorAnimator.setDuration(1000);
        unitColorAnimator.setStartDelay(100);

        // Only the value colour animator drives CleanAnimProgressUpdater. The unit colour animator
        // shares its timing, so one per-frame listener is enough.
        valueAnimatorColor.addUpdateListener(new CleanAnimProgressUpdater(view));

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animator, valueAnimatorColor, unitColorAnimator);
        set.start();
    }

    @Override public void onAnimationStart(Animator animation) {

        Handler handler = new Handler();
        // CleanAnimStarter gets this listener, so it has access to the view and the entity.
        handler.postDelayed(new CleanAnimStarter(this), 600);
    }



    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
