/*
 * Writes each animation frame's int value into the position field of the RadiusTextView reached
 * through the target and redraws that view.
 */
package app.cache;

import android.animation.ValueAnimator;

import ad.listener.AdLifecycleListener;

import com.solroto.adsdk.widget.RadiusTextView;
import com.solroto.adsdk.widget.RadiusTextView$a;

public final class PositionAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AdLifecycleListener target;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AdLifecycleListener listener = this.target;
        // With a null target every update does nothing.
        if (listener != null) {
            // The animated value must be an Integer, for example from ValueAnimator.ofInt; a Float
            // value throws ClassCastException.
            int value = (int) (valueAnimator.getAnimatedValue());
            // The target must be a RadiusTextView$a at runtime, or this cast throws
            // ClassCastException.
            RadiusTextView$a view = (RadiusTextView$a) target;
            RadiusTextView textView = view.this$0;
            textView.position = value;
            // invalidate triggers a redraw so the new position shows on the next frame.
            textView.invalidate();

        }
    }

    public PositionAnimatorListener(AdLifecycleListener target) {
        this.target = target;
    }

}
