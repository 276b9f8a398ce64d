/*
 * When the preceding animation ends, runs a 400 ms animator on the content view. When that
 * animator ends, AccessAnimColorListener starts the count-down and colour stage.
 */
package app.ui.anim.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;

import app.core.StringDecoder;
import app.clean.support.LogUtil;

import com.solroto.clean.ui.main.widget.AccessAnimView;

/**
 * 动画结束后播放一段 400ms 的动画，之后进入倒计时
 */
public class AccessAnimStartListener extends AnimatorListenerAdapter {
    public final AccessAnimView view;

    public AccessAnimStartListener(AccessAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        LogUtil.logError(StringDecoder.decode(""));
        // Both holders go from 1.0 to 1.0, so the properties stay at 1. The animator acts as a 400
        // ms pause before the next stage.
        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat(StringDecoder.decode(""), 1.0F, 1.0F);
        PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat(StringDecoder.decode(""), 1.0F, 1.0F);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view.contentView, holder, holder1).setDuration(400L);
        animator.addListener(new AccessAnimColorListener(view));
        animator.start();
    }
}
