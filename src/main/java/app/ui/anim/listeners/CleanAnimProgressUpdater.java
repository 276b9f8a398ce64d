/*
 * Relays each Integer value of a ValueAnimator to the CleanAnimView's progressListener. The
 * listener is read on every frame, so one attached or removed mid-animation is honoured; with none
 * set the value is dropped.
 */
package app.ui.anim.listeners;

import android.animation.ValueAnimator;

import app.callback.ProgressListener;
import com.solroto.clean.ui.main.widget.CleanAnimView;

import java.util.Objects;

public final class CleanAnimProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final CleanAnimView animView;

@Override
public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Objects.requireNonNull( animView);
        // The animator must yield Integer values, as from ofInt, or this cast fails.
        int progress = (Integer) valueAnimator.getAnimatedValue();
        ProgressListener listener = animView.progressListener;
        if (listener != null) {
            listener.onProgress(progress);
        }
    }
   public CleanAnimProgressUpdater(CleanAnimView animView) {
        this.animView = animView;

    }
}
