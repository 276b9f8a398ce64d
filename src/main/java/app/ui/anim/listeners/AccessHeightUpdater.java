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
        AccessAnimView animView = this.animView;
        RelativeLayout.LayoutParams layoutParams = this.params;
        Objects.requireNonNull( animView);
        layoutParams.height =  (Integer) valueAnimator.getAnimatedValue();
        animView.contentLayout.setLayoutParams(layoutParams);
    }

    public AccessHeightUpdater(AccessAnimView animView, RelativeLayout.LayoutParams params) {
        this.animView = animView;
        this.params = params;
    }
}
