package app.clean.presenter;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

/**
 * Writes the counted value of the speed-up count animation to the total label and shows the labels.
 */
public final class ColorAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final TextView tvTotal;
    public final TextView tvUnit;
    public final TextView tvDesc;

    public ColorAnimatorUpdater(TextView tvTotal, TextView tvUnit, TextView tvDesc) {
        this.tvTotal = tvTotal;
        this.tvUnit = tvUnit;
        this.tvDesc = tvDesc;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        tvTotal.setText(String.valueOf(animation.getAnimatedValue()));
        tvUnit.setVisibility(View.VISIBLE);
        tvDesc.setVisibility(View.VISIBLE);
    }
}
