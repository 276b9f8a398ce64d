/*
 * Drives the countdown shown on a self-rendered ad: each tick lowers the counter kept on the
 * shared NativeAdRender and prints it, and on finish the countdown text is hidden and the close
 * button is shown.
 */
package ad.adapter;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

public class AdCountDownTimer extends CountDownTimer {

   public final NativeAdRender  render;
   public final View closeView;
    public final TextView countDownText;


    public AdCountDownTimer(NativeAdRender render, long millisInFuture, long countDownInterval,
                            TextView countDownText,View closeView) {
        super(millisInFuture, countDownInterval);
        this.render = render;
        this.countDownText = countDownText;
        this.closeView = closeView;


    }


        @Override
        public void onFinish() {

            countDownText.setVisibility(View.GONE);
            closeView.setVisibility(View.VISIBLE);

        }



        @Override
        public void onTick(long millisUntilFinished) {

            // The decrement writes back to render.countDownSeconds before clamping, so starting
            // from 3 successive ticks show 2, 1, then 0, and any later tick stays at 0.
            int seconds = --render.countDownSeconds;
            // 如果小于 0 则显示 0
            render.countDownSeconds = seconds > 0 ? seconds : 0;
            countDownText.setText(render.countDownSeconds + "");
        }
}
