/*
 * Drives the counting phase of the clean animation. When the one-shot rotation it listens to
 * starts, it schedules the lottie playback 600 ms later. When it ends, it runs three animators
 * together: a 3000 ms count from the entity's total size down to zero, shown by
 * CountTextUpdateListener, and two 1000 ms ARGB color sweeps on the header and content layouts.
 * FinishAnimListener, hooked to the count, then ends the still-running sweep set read from the
 * view.
 */
package app.notify.clean.listeners;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;

import app.core.StringDecoder;

import com.solroto.clean.tool.notify.activity.NotityCleanAnimView;
import com.solroto.clean.ui.main.bean.CountEntity;

import java.util.Objects;

public class CountAnimListener implements Animator.AnimatorListener {

    public final NotityCleanAnimView animView;
    public final CountEntity entity;

    public CountAnimListener(NotityCleanAnimView view, CountEntity entity) {
        this.animView = view;
        this.entity = entity;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // new Handler() binds to the looper of the thread delivering this callback, so the
        // runnable runs on that same thread after 600 ms.
        new Handler().postDelayed(new AnimStartRunnable(this), 600L);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Read before the new animators start: this is the set ScanAnimListener stored, whose
        // endless sweep keeps running until FinishAnimListener ends it.
        AnimatorSet rotateAnimatorSet = animView.rotateAnimatorSet;
        Objects.requireNonNull(animView);
        // The count runs from total size to zero; for example, a total of 250 falls to 0 over 3000
        // ms, and the finish stage begins only when it ends.
        ValueAnimator countAnimator = ObjectAnimator.ofFloat(new float[]{Float.valueOf(entity.getTotalSize()), 0.0F});
        countAnimator.setDuration(3000L);
        entity.getUnit();
        countAnimator.addUpdateListener(new CountTextUpdateListener(animView));
        countAnimator.addListener(new FinishAnimListener(animView, rotateAnimatorSet));
        // ArgbEvaluator is needed because the three ints are packed ARGB colors; plain int
        // interpolation would blend across channels.
        ValueAnimator headerColorAnimator = ObjectAnimator.ofInt(animView.headerLayout, StringDecoder.decode(""), -38814, -19919, -14038340);
        headerColorAnimator.setEvaluator(new ArgbEvaluator());
        headerColorAnimator.setDuration(1000L);
        headerColorAnimator.setStartDelay(100L);
        ValueAnimator contentColorAnimator = ObjectAnimator.ofInt(animView.contentLayout, StringDecoder.decode(""), -38814, -19919, -14038340);
        contentColorAnimator.setEvaluator(new ArgbEvaluator());
        contentColorAnimator.setDuration(1000L);
        contentColorAnimator.setStartDelay(100L);
        // Only the header animator reports progress, so the progress listener gets one
        // interpolated ARGB int per header frame.
        headerColorAnimator.addUpdateListener(new ProgressUpdateListener(animView));
        AnimatorSet animatorSet = new AnimatorSet();
        // All three start at once; the color sweeps finish by 1100 ms, well before the 3000 ms
        // count ends.
        animatorSet.playTogether(countAnimator, headerColorAnimator, contentColorAnimator);
        animatorSet.start();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
