/*
 * Animation listener that passes each animated Integer value to the cooling screen's showBarColor,
 * so the bar color follows the animator.
 */
package app.cleanui.listener;

import android.animation.ValueAnimator;

import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;

public final class PhoneCoolingColorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final PhoneCoolingActivity activity;

    public PhoneCoolingColorUpdater(PhoneCoolingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values; any other type fails this cast.
        activity.showBarColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }
}
