package app.cleanui.listener;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public final class SuperSavingNowAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final float maxDistance;
    public final ImageView icon;

    public SuperSavingNowAnimator(float maxDistance, ImageView icon) {
        this.maxDistance = maxDistance;
        this.icon = icon;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float maxDistance = this.maxDistance;
        ImageView imageView = this.icon;
        float distance = (Float) valueAnimator.getAnimatedValue();
        // Shrinks the icon as it moves; alpha never drops below half
        float scale = 1.0F - distance / maxDistance;
        imageView.setScaleX(scale);
        imageView.setScaleY(scale);
        imageView.setAlpha(scale <= 0.5 ? 0.5F : scale);
        imageView.setTranslationY(distance);
    }
}
