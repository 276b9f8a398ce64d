/*
 * Writes each animated value of a ValueAnimator into a TextView, formatted by
 * NumberUtils.formatDouble; the presenter argument is not kept.
 */
package app.wechat.clean.task;

import android.animation.ValueAnimator;
import android.widget.TextView;

import app.clean.support.NumberUtils;

public class SizeTextAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView label;

    public SizeTextAnimatorListener(WxCleanPresenter presenter, TextView label) {
        this.label = label;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does; any other type
        // fails the cast.
        float value = (Float)animator.getAnimatedValue();
        String text = "" + NumberUtils.formatDouble(value);
        this.label.setText(text);
    }


}
