/*
 * On each frame of a colour animation, sets the button's background to the animator's current
 * value, so the button follows the colour as it changes.
 */
package app.clean.presenter;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Gives the clean button the colour the bar is animating through.
 */
public final class PhoneCleanColorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final PhoneCleanPresenter presenter;
    public final View button;

    public PhoneCleanColorUpdater(PhoneCleanPresenter presenter, View button) {
        this.presenter = presenter;
        this.button = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast holds only when the animator produces Integer values, as an ARGB or int
        // animator does.
        button.setBackgroundColor((Integer) animation.getAnimatedValue());
    }
}
