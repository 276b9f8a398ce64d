/*
 * Copies each integer value from a ValueAnimator into the height of the given layout params. It
 * then sets those params back on the view's contentLayout, so the content area resizes frame by
 * frame.
 */
package app.ui.anim.listeners;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import com.solroto.clean.ui.main.widget.AccessAnimView;

import java.util.Objects;

public final class AccessHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AccessAnimView animView;
    public  final RelativeLayout.LayoutParams params;

    @Override
    public final void onAnimationUpdate( ValueAnimator valueAnimator) {
        Objects.requireNonNull( animView);
        // The animated value must be an Integer, as from ValueAnimator.ofInt. Reapplying the
        // params is what makes the new height take effect.
        params.height =  (Integer) valueAnimator.getAnimatedValue();
        animView.contentLayout.setLayoutParams(params);
    }

    public AccessHeightUpdater(AccessAnimView animView, RelativeLayout.LayoutParams params) {
        this.animView = animView;
        this.params = params;
    }
}
