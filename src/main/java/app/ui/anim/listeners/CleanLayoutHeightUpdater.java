/*
 * Drives the height of a CleanAnimView's contentLayout from a ValueAnimator. Every Integer value
 * goes into the shared params height, which are then set back on the layout so it measures again.
 */
package app.ui.anim.listeners;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import com.solroto.clean.ui.main.widget.CleanAnimView;

import java.util.Objects;

public final class CleanLayoutHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final CleanAnimView animView;
    public final RelativeLayout.LayoutParams params;

@Override
public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Objects.requireNonNull( animView);
        // A non-Integer animated value, such as one from ofFloat, would throw a ClassCastException
        // here.
        params.height = ( Integer) valueAnimator.getAnimatedValue();

        animView.contentLayout.setLayoutParams(params);
    }
    public CleanLayoutHeightUpdater(CleanAnimView cleanAnimView, RelativeLayout.LayoutParams layoutParams) {
        this.animView = cleanAnimView;
        this.params = layoutParams;
    }

}
