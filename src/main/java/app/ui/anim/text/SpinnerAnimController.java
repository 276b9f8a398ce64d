/*
 * Spins an image view endlessly and returns the running animator to the caller.
 */
package app.ui.anim.text;

import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import app.core.StringDecoder;
import app.data.model.BasePresenter;
import app.presenter.ActivityPresenter;

import com.solroto.clean.tool.gifmaker.activity.GifShowActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class SpinnerAnimController extends BasePresenter<GifShowActivity, ActivityPresenter> {
    public SpinnerAnimController(RxAppCompatActivity activity) {
    }

    /**
     * Builds a 0 to 360 animator on a decoded property with a 500 ms cycle, infinite repeats and
     * linear pacing, then starts and returns it. It never ends on its own, so the returned
     * animator is the only handle for cancelling it.
     */
    public ObjectAnimator startRotation(ImageView imageView) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, StringDecoder.decode(""), new float[]{0.0f, 360.0f});
        animator.setDuration(500);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        return animator;
    }

}
