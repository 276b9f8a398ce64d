/*
 * Forwards each frame of an integer animation to the view's ProgressListener. CountAnimListener
 * attaches it to the header color sweep, so the values passed are interpolated ARGB ints.
 */
package app.notify.clean.listeners;

import android.animation.ValueAnimator;

import app.callback.ProgressListener;

import com.solroto.clean.tool.notify.activity.NotityCleanAnimView;

import java.util.Objects;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final NotityCleanAnimView animView;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Objects.requireNonNull(animView);
        int progress = (Integer) valueAnimator.getAnimatedValue();
        // The listener is read on every frame and skipped while null.
        ProgressListener listener = animView.progressListener;
        if (listener != null) {
            listener.onProgress(progress);
        }
    }

    public ProgressUpdateListener(NotityCleanAnimView view) {
        animView = view;
    }
}
