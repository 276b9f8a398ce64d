/*
 * Starts an endlessly repeating animation on an ImageView and returns the running animator. The
 * helper keeps no reference to it, so the caller must hold the returned animator to cancel it.
 */
package app.ui.anim;

import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import app.core.StringDecoder;
import app.data.model.BasePresenter;
import app.presenter.ActivityPresenter;

import com.solroto.clean.tool.tiktok.activity.TikTokCleanActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class RotationAnimHelper extends BasePresenter<TikTokCleanActivity,ActivityPresenter> {
    public RotationAnimHelper(RxAppCompatActivity appCompatActivity) {
    }

    public ObjectAnimator startRotation(ImageView imageView) {

        // The property name comes from StringDecoder. The value runs from 0 to 360 over 500 ms
        // with a linear interpolator, so speed stays constant and each repeat joins the next
        // without easing.
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, StringDecoder.decode(""), new float[]{0f, 360f});
        animator.setDuration(500);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        return animator;

    }

}
