/*
 * Writes each animated float, formatted by NumberUtils.formatDouble, into a text view.
 */
package app.ui.anim.text;

import android.animation.ValueAnimator;
import android.widget.TextView;

import app.clean.support.NumberUtils;

public final class TextUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires a float-valued animator; string concatenation turns the formatted
        // result into text.
        textView.setText("" + NumberUtils.formatDouble(((Float) valueAnimator.getAnimatedValue()).floatValue()));
    }

    public TextUpdateListener(TextView textView) {
        this.textView = textView;
    }
}
