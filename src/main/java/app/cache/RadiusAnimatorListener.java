package app.cache;

import android.animation.ValueAnimator;

import ad.listener.AdSlotListener;

import com.solroto.adsdk.widget.RadiusTextView;
import com.solroto.adsdk.widget.RadiusTextView$b;

/**
 * Writes each animation frame's float value into the radius field of the RadiusTextView reached
 * through the target and redraws that view.
 */
public final class RadiusAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AdSlotListener target;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AdSlotListener listener = this.target;
        // With a null target every update does nothing.
        if (listener != null) {
            // The animated value must be a Float, for example from ValueAnimator.ofFloat; an
            // Integer throws ClassCastException.
            float value = (float) (valueAnimator.getAnimatedValue());
            // The target must be a RadiusTextView$b at runtime, or this cast throws
            // ClassCastException.
            RadiusTextView$b view = (RadiusTextView$b) target;
            RadiusTextView textView = view.this$0;
            textView.radius = value;
            textView.invalidate();

        }
    }

    public RadiusAnimatorListener(AdSlotListener target) {
        this.target = target;
    }

}
