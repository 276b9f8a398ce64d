/*
 * Waits for an animator on an AccessAnimView to end. It then shows the view's lottieLayout, loads
 * a decoded asset folder and animation into lottieView, and plays it. The next stage goes to an
 * AccessAnimFinishListener.
 */
package app.ui.anim.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.core.StringDecoder;
import com.solroto.clean.ui.main.widget.AccessAnimView;

public class AccessAnimEndAdapter extends AnimatorListenerAdapter {
    /**
     * The view whose lottie fields this adapter drives; it is set once in the constructor.
     */
    public final AccessAnimView animView;

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        animView.lottieLayout.setVisibility(View.VISIBLE);
        animView.lottieView.setImageAssetsFolder( StringDecoder.decode(""));
        animView.lottieView.setAnimation( StringDecoder.decode(""));
        animView.lottieView.playAnimation();
                animView.lottieView.addAnimatorListener(new AccessAnimFinishListener(animView));
    }

    public AccessAnimEndAdapter(AccessAnimView accessAnimView) {
        this.animView = accessAnimView;

    }
}
