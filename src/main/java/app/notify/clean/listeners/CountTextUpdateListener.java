/*
 * Shows the falling clean count: on each frame of the count animator, it rounds the float value
 * and formats it with a decoded pattern into the view's count text.
 */
package app.notify.clean.listeners;

import android.animation.ValueAnimator;

import app.core.StringDecoder;

import com.solroto.clean.tool.notify.activity.NotityCleanAnimView;

import java.util.Objects;

public final class CountTextUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final NotityCleanAnimView animView;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Objects.requireNonNull(animView);
        // Math.round turns 12.5 into 13 and 12.4 into 12, so the text steps by whole units.
        float count = (Float) valueAnimator.getAnimatedValue();
        animView.countText.setText(String.format(StringDecoder.decode("FEM="), Integer.valueOf(Math.round(count))));
    }

    public CountTextUpdateListener(NotityCleanAnimView view) {
        animView = view;
    }
}
