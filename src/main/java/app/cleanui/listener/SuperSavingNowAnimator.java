/*
 * Moves an icon down by the animated distance while shrinking and fading it in proportion to how
 * far it has travelled.
 */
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
        // The animator must produce Float values, or this unboxing fails.
        float distance = (Float) valueAnimator.getAnimatedValue();
        // Shrinks the icon as it moves; alpha never drops below half
        float scale = 1.0F - distance / maxDistance;
        // For maxDistance 200, a distance of 50 gives scale 0.75 and alpha 0.75; a distance of 150
        // gives scale 0.25 and alpha 0.5.
        icon.setScaleX(scale);
        icon.setScaleY(scale);
        icon.setAlpha(scale <= 0.5 ? 0.5F : scale);
        icon.setTranslationY(distance);
    }
}
