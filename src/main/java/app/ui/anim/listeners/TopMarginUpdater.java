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
        AccessAnimView animView = this.animView;
        boolean visible = this.visible;
        LinearLayout.LayoutParams params = this.layoutParams;
        Objects.requireNonNull( animView);
        if (visible) {
            int intValue =  (Integer) valueAnimator.getAnimatedValue();
            params.topMargin = intValue;
            animView.marginLayout.setLayoutParams(params);
        }
    }
    public TopMarginUpdater(AccessAnimView animView, boolean visible, LinearLayout.LayoutParams params) {
        this.animView = animView;
        this.visible = visible;
        this.layoutParams = params;
    }

}
