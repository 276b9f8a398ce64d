package app.ui.anim.text;

import android.animation.ValueAnimator;
import android.widget.TextView;

import app.clean.support.NumberParser;

public final class TextUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        textView.setText("" + NumberParser.formatDouble(((Float) valueAnimator.getAnimatedValue()).floatValue()));
    }

    public TextUpdateListener(TextView textView) {
        this.textView = textView;
    }
}
