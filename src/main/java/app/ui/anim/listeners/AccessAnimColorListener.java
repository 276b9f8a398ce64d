/*
 * When an earlier animation ends, runs a 3000 ms decelerating count-down of the view's clean count
 * to zero alongside a delayed background colour change. The count animator feeds CountUpdater on
 * each frame. The colour animator feeds AccessAnimStatusUpdater, and its end hands control to
 * AccessAnimDelayListener.
 */
package app.ui.anim.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.StringDecoder;
import app.clean.support.LogUtil;

import com.solroto.clean.ui.main.widget.AccessAnimView;

/**
 * 开始倒计时和背景变色动画
 */
public class AccessAnimColorListener extends AnimatorListenerAdapter {
    public final AccessAnimView view;

    public AccessAnimColorListener(AccessAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        TextView countView = view.countView;
        TextView unitView = view.unitView;
        RelativeLayout backgroundLayout = view.backgroundLayout;
        int count = view.cleanCount;
        // The type is 2 or 1 depending on a check against a decoded string, and it is passed on to
        // CountUpdater.
        int type = TextUtils.equals(null, StringDecoder.decode("")) ? 2 : 1;
        LogUtil.logError(StringDecoder.decode(""));
        ValueAnimator countAnimator = ValueAnimator.ofInt(count, 0);
        countAnimator.setDuration(3000L);
        countAnimator.setInterpolator(new DecelerateInterpolator());
        view.isCounting = true;
        countAnimator.addUpdateListener(new CountUpdater(view, countView, unitView, 0, type));
        // Animates an int property of the background layout through three ARGB colour values. The
        // ArgbEvaluator set below is what blends them as colours rather than as plain integers.
        ValueAnimator colorAnimator = ObjectAnimator.ofInt(backgroundLayout, StringDecoder.decode(""),
                -168122, -21248, -16333439);
        colorAnimator.setEvaluator(new ArgbEvaluator());
        colorAnimator.setDuration(800L);
        // A 2200 ms delay plus an 800 ms duration ends the colour change at 3000 ms, the same
        // moment the count reaches zero.
        colorAnimator.setStartDelay(2200L);
        colorAnimator.addUpdateListener(new AccessAnimStatusUpdater(view));
        colorAnimator.addListener(new AccessAnimDelayListener(view));
        // Both animators start together, so their order comes only from the colour animator's
        // start delay.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(countAnimator, colorAnimator);
        set.playTogether(countAnimator);
        set.start();
    }
}
