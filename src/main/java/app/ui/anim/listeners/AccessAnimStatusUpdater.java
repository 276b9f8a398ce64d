/*
 * Applies each animated colour to the view's background. When a status-bar listener is set, it
 * passes the same colour to the activity that listener holds, so the status bar follows the
 * background.
 */
package app.ui.anim.listeners;

import android.animation.ValueAnimator;

import com.solroto.clean.ui.main.activity.PhoneCleanActivity.PhoneCleanStatusListener;
import com.solroto.clean.ui.main.widget.AccessAnimView;

import java.util.Objects;

public final class AccessAnimStatusUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AccessAnimView animView;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Objects.requireNonNull(animView);
        int color = (int) valueAnimator.getAnimatedValue();
        animView.bgLayout.setBackgroundColor(color);
        // The listener is read on every frame and cast to PhoneCleanStatusListener to reach its
        // activity.
        AccessAnimView.StatusBarListener listener = animView.statusBarListener;
        if (listener != null) {
            ((PhoneCleanStatusListener) listener).activity.setStatusBarNum(color);
        }
    }

    public AccessAnimStatusUpdater(AccessAnimView animView) {
        this.animView = animView;

    }
}
