/*
 * Animates the height of the view's animLayout by writing each animated value into one shared
 * LayoutParams object and reapplying it.
 */
package app.notify.clean.listeners;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import com.solroto.clean.tool.notify.activity.NotityCleanAnimView;

import java.util.Objects;

public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final NotityCleanAnimView animView;
    public final RelativeLayout.LayoutParams layoutParams;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Objects.requireNonNull(animView);
        // The cast needs an int-valued animator, such as one from ofInt; a value of 120 sets the
        // height to 120 pixels.
        layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
        // Reassigning the params makes the layout request a new pass; changing the height field
        // alone would not relayout.
        animView.animLayout.setLayoutParams(layoutParams);
    }

    public HeightUpdateListener(NotityCleanAnimView view, RelativeLayout.LayoutParams params) {
        animView = view;
        layoutParams = params;
    }
}
