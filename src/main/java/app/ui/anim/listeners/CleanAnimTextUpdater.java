/*
 * Shows the running value of a float animator in the view's countView, rounded to the nearest int
 * and formatted with a decoded pattern. It also sets the fixed unit text on every frame.
 */
package app.ui.anim.listeners;

import android.animation.ValueAnimator;

import app.core.StringDecoder;
import com.solroto.clean.ui.main.widget.CleanAnimView;

import java.util.Objects;

public final class CleanAnimTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final CleanAnimView animView;
    public final String text;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        Objects.requireNonNull(animView);
        float count = (Float) animator.getAnimatedValue();
        // Math.round turns 12.5 into 13 and 12.4 into 12 before formatting.
        animView.countView.setText(String.format(StringDecoder.decode("FEM="), Integer.valueOf(Math.round(count))));
      animView.unitView.setText(text);
    }

    public CleanAnimTextUpdater(CleanAnimView cleanAnimView, String text) {
        this.animView = cleanAnimView;
        this.text = text;
    }
}
