/*
 * Runs the phone-clean screen's intro animation. It picks a random junk count from the installed
 * apps and counts a number up from 1 to it. At the same time the bar and icon colours shift
 * through three ARGB values over 600 ms, and when the count ends the view gets delete enabled and
 * the clean button shown.
 */
package app.clean.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.clean.support.NumberUtils;
import app.clean.support.PackageUtils;
import app.data.model.BasePresenter;
import app.core.StringDecoder;
import app.presenter.ActivityPresenter;

import java.util.ArrayList;

public class PhoneCleanPresenter extends BasePresenter<PhoneCleanActivity, ActivityPresenter> {
    public final RxAppCompatActivity activity;
    /**
     * End value of the count animation, assigned in startAnimation; it stays 0 until then.
     */
    public int randomCount;

    public PhoneCleanPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void startAnimation(View viewIcon, TextView tvTotal, TextView tvUnit,
                               TextView tvDesc, View bar, View button,
                               int color, int lastColor) {
        // When fewer than 5 non-system apps come back, system app junk is appended, since 5 is the
        // lower bound passed to randomInt below.
        ArrayList<FirstJunkInfo> junkFiles = PackageUtils.getRandomNonSystemApps(activity, 20);
        if (junkFiles.size() < 5) junkFiles.addAll(PackageUtils.getSystemAppJunk(activity, 10));

        // randomCount is assigned inside the call, so the field keeps the end value the counter
        // runs to from 1; with 12 junk entries that is randomInt(5, 12).
        ValueAnimator totalCountAnimator = ValueAnimator.ofInt(1, randomCount = NumberUtils.randomInt(5, junkFiles.size()));
        totalCountAnimator.setDuration(600);
        totalCountAnimator.setInterpolator(new DecelerateInterpolator());
        // Each counter frame goes to ColorAnimatorUpdater along with the three text views.
        ColorAnimatorUpdater colorAnimatorUpdater = new ColorAnimatorUpdater(tvTotal, tvUnit, tvDesc);
        totalCountAnimator.addUpdateListener(colorAnimatorUpdater);

        // ArgbEvaluator blends the values per colour channel; without it ofInt would step through
        // the raw integers and produce wrong in-between colours.
        ObjectAnimator barColorAnimator = ObjectAnimator.ofInt(bar, StringDecoder.decode(""), 0xff06c581, 0xfff1d53b, 0xfffd6f46);
        barColorAnimator.setEvaluator(new ArgbEvaluator());
        barColorAnimator.setDuration(600);

        ObjectAnimator imgColorAnimator = ObjectAnimator.ofInt(viewIcon, StringDecoder.decode(""), 0xff06c581, 0xfff1d53b, 0xfffd6f46);
        imgColorAnimator.setEvaluator(new ArgbEvaluator());
        imgColorAnimator.setDuration(600);

        // Only the bar animator drives PhoneCleanColorUpdater, which gets this presenter and the
        // button; the icon animator has no extra listener.
        PhoneCleanColorUpdater colorUpdater = new PhoneCleanColorUpdater(this, button);
        barColorAnimator.addUpdateListener(colorUpdater);

        totalCountAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The activity may be finishing by the time the 600 ms end, so the view is only
                // touched while it is still open.
                if (!view.isFinishing()) {
                    view.setCanClickDelete(true);
                    view.showCleanButton();
                }
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        // All three share the 600 ms duration, so the count and both colours finish together.
        animatorSet.playTogether(totalCountAnimator, barColorAnimator, imgColorAnimator);
        animatorSet.start();
    }
}
