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
        new Handler().postDelayed(new AnimStartRunnable(this), 600L);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        AnimatorSet animatorset = animView.rotateAnimatorSet;
        Objects.requireNonNull(animView);
        ValueAnimator animator2 = ObjectAnimator.ofFloat(new float[]{(float) Float.valueOf(entity.getTotalSize()), 0.0F});
        animator2.setDuration(3000L);
        entity.getUnit();
        animator2.addUpdateListener(new CountTextUpdateListener(animView));
        animator2.addListener(new FinishAnimListener(animView, animatorset));
        ValueAnimator animator3 = ObjectAnimator.ofInt(animView.headerLayout, StringDecoder.decode(""), (int)-38814, (int)-19919, (int)-14038340);
        animator3.setEvaluator(new ArgbEvaluator());
        animator3.setDuration(1000L);
        animator3.setStartDelay(100L);
        ValueAnimator animator5 = ObjectAnimator.ofInt(animView.contentLayout, StringDecoder.decode(""), (int)-38814, (int)-19919, (int)-14038340);
        animator5.setEvaluator(new ArgbEvaluator());
        animator5.setDuration(1000L);
        animator5.setStartDelay(100L);
        animator3.addUpdateListener(new ProgressUpdateListener(animView));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator2, animator3, animator5);
        animatorSet.start();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
