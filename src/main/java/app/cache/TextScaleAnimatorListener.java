package app.cache;

import android.animation.ValueAnimator;

import ad.listener.AdLifecycleListener;

import com.solroto.adsdk.widget.RadiusTextView;
import com.solroto.adsdk.widget.RadiusTextView$a;

/**
 * Writes each animation frame's float value into the textScaleValue field of the RadiusTextView
 * reached through the target and applies it through setDrawTextSizeScale.
 */
public final class TextScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AdLifecycleListener target;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AdLifecycleListener listener = this.target;
        // With a null target every update does nothing.
        if (listener != null) {
            // The animated value must be a Float, for example from ValueAnimator.ofFloat; an
            // Integer throws ClassCastException.
            float value = (float) (valueAnimator.getAnimatedValue());
            // The target must be a RadiusTextView$a at runtime, or this cast throws
            // ClassCastException.
            RadiusTextView$a view = (RadiusTextView$a) target;
            RadiusTextView textView = view.this$0;
            textView.textScaleValue = value;
            textView.setDrawTextSizeScale();
        }
    }

    public TextScaleAnimatorListener(AdLifecycleListener target) {
        this.target = target;
    }

}
