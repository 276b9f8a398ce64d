/*
 * Shows each frame of a float ValueAnimator as text by formatting the animated value, which must
 * be a Float or the cast throws, with NumberUtils.formatDouble and setting it on the held
 * TextView.
 */
package app.ui.anim;

import android.animation.ValueAnimator;
import android.widget.TextView;

import app.clean.support.NumberUtils;

public final class FloatTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;

    public FloatTextUpdater(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.textView.setText("" + NumberUtils.formatDouble(((Float) valueAnimator.getAnimatedValue()).floatValue()));
    }
}
