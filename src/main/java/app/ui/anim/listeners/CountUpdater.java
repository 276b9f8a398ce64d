/*
 * Counts an integer animator up into two text views of an AccessAnimView and logs the animated
 * fraction and play time on each frame. It clears the view's animating flag once the fraction
 * passes 0.933. When the value reaches the target, it shows a final text with its own decoded
 * unit. For unit type 1 that text is the value itself; otherwise it is the value divided by 1024
 * in NumberUtils' decimal format.
 */
package app.ui.anim.listeners;

import android.animation.ValueAnimator;
import android.util.Log;
import android.widget.TextView;

import app.clean.support.NumberUtils;
import app.core.StringDecoder;
import com.solroto.clean.ui.main.widget.AccessAnimView;

import java.text.DecimalFormat;
import java.util.Objects;

public final class CountUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final  AccessAnimView animView ;
    public final TextView valueView ;
    public final TextView unitView ;
    public final int targetValue;
    public final int unitType;

    @Override
    public final void onAnimationUpdate( ValueAnimator valueAnimator) {
        Objects.requireNonNull( animView);
        int intValue =  (Integer) valueAnimator.getAnimatedValue();


        valueView.setText("" + intValue);
        unitView.setText(StringDecoder.decode(""));
        java.lang.StringBuilder fractionLog = new java.lang.StringBuilder().append(StringDecoder.decode("")).append(valueAnimator.getAnimatedFraction());
        Log.e(StringDecoder.decode(""), fractionLog.toString());
        java.lang.StringBuilder playTimeLog = new java.lang.StringBuilder().append(StringDecoder.decode("")).append(valueAnimator.getCurrentPlayTime());
        Log.d(StringDecoder.decode(""), playTimeLog.toString());
        // The flag is cleared on the first frame past 0.933 of the run, slightly before the
        // animation ends.
        if (animView.animating && valueAnimator.getAnimatedFraction() > 0.933d) {
            animView.animating = false;
        }
        // Exact equality is required, so the final text appears only when the animator emits
        // targetValue, as ofInt does on its last frame.
        if (intValue == targetValue) {
            String text;
            if (unitType == 1) {
                text = String.valueOf(intValue);
            }else {

                // For example, 3072 becomes 3.0 here; DECIMAL_FORMAT's pattern decides the digits
                // shown.
                double scaledValue = intValue / 1024d;
                DecimalFormat decimalFormat = NumberUtils.DECIMAL_FORMAT;
                String formatted;
                try {
                    formatted = NumberUtils.DECIMAL_FORMAT.format(scaledValue);
                } catch (Exception e) {
                    formatted = StringDecoder.decode("");
                }
                text = String.valueOf(formatted);
            }

            valueView.setText(text);
            unitView.setText(unitType == 1 ? StringDecoder.decode("") : StringDecoder.decode(""));
        }
    }

    public CountUpdater(AccessAnimView animView, TextView valueView, TextView unitView, int targetValue, int unitType) {
        this.animView = animView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.targetValue = targetValue;
        this.unitType = unitType;
    }


}
