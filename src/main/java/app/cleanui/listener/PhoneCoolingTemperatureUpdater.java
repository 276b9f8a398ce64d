/*
 * Shows the animated temperature as text on the cooling screen; for example, an animated value of
 * 38 sets "38".
 */
package app.cleanui.listener;

import android.animation.ValueAnimator;

import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;

public final class PhoneCoolingTemperatureUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final PhoneCoolingActivity activity;

    public PhoneCoolingTemperatureUpdater(PhoneCoolingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int temperature = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        // A null text view skips the frame. The animated value must be an Integer, or the cast
        // above throws.
        if (activity.mTextTemperatureNumber != null) {
            activity.mTextTemperatureNumber.setText(String.valueOf(temperature));
        }
    }
}
