/*
 * Resizes the cooling view by writing each animated Integer into the shared layout params' height
 * and reapplying those params.
 */
package app.cleanui.listener;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;

public final class PhoneCoolingHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final PhoneCoolingActivity activity;
    public final RelativeLayout.LayoutParams layoutParams;

    public PhoneCoolingHeightUpdater(PhoneCoolingActivity activity, RelativeLayout.LayoutParams layoutParams) {
        this.activity = activity;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The same params object is changed in place every frame; setting it again below makes the
        // view request a new layout.
        layoutParams.height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        // While the view is null the height is still stored, and it is applied on the first later
        // frame where the view exists.
        if (activity.mLayoutCoolView != null) {
            activity.mLayoutCoolView.setLayoutParams(layoutParams);
        }
    }
}
