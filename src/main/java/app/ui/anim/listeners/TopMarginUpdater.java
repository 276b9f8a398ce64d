/*
 * Animates the top margin of an AccessAnimView's marginLayout. Each Integer value becomes the
 * margin in the shared params, which are then set back on the layout. When built with visible
 * false, it ignores every update and leaves the margin unchanged.
 */
package app.ui.anim.listeners;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

import com.solroto.clean.ui.main.widget.AccessAnimView;

import java.util.Objects;

public final class TopMarginUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AccessAnimView animView;
    public final boolean visible;
    public final LinearLayout.LayoutParams layoutParams;

 @Override
 public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Objects.requireNonNull( animView);
        if (visible) {
            int intValue =  (Integer) valueAnimator.getAnimatedValue();
            layoutParams.topMargin = intValue;
            animView.marginLayout.setLayoutParams(layoutParams);
        }
    }
    public TopMarginUpdater(AccessAnimView animView, boolean visible, LinearLayout.LayoutParams params) {
        this.animView = animView;
        this.visible = visible;
        this.layoutParams = params;
    }

}
