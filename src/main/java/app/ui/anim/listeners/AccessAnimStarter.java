/*
 * Runs a transition on the AccessAnimView taken from its owning AccessAnimDelayListener. It hides
 * the top layout and prepares a height animator, stored on the view, that takes the content layout
 * from screen height down to 150 dp through AccessLayoutHeightUpdater and AccessAnimHideListener.
 * It starts a 700 ms slide-and-fade of the scan layout, whose end hands over to
 * AccessAnimEndAdapter. Alongside that it plays a 20-frame drawable.
 */
package app.ui.anim.listeners;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;
import com.solroto.clean.ui.main.widget.AccessAnimView;

public final class AccessAnimStarter implements Runnable {
    public final AccessAnimDelayListener owner;

    @Override
    public final void run() {
        AccessAnimView animView = this.owner.view;
        animView.topLayout.setVisibility(View.GONE);
        int targetHeight = CoroutineUtils.dpToPx(150);
        int startHeight = CoroutineUtils.getScreenHeight();
        int[] heights = new int[2];
        heights[0] = startHeight;
        heights[1] = targetHeight;
        // The animator interpolates from startHeight to targetHeight, so the content shrinks from
        // full screen height to the 150 dp size over 500 ms.
        animView.heightAnimator = ValueAnimator.ofInt(heights);
        animView.heightAnimator.setDuration(500);
        animView.heightAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The updater keeps this same params object and rewrites its height on every frame.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) animView.contentLayout.getLayoutParams();
        animView.heightAnimator.addUpdateListener(new AccessLayoutHeightUpdater(animView, params));
        animView.heightAnimator.addListener(new AccessAnimHideListener(animView));
        // The first holder moves the scan layout from its current translation up to minus 706 dp
        // in pixels. The second takes a decoded property from 1 to 0.
        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat(StringDecoder.decode(""), animView.scanLayout.getTranslationY(), CoroutineUtils.dpToPx(706) * -1);
        PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat(StringDecoder.decode(""), 1, 0);
        ObjectAnimator scanAnimator = ObjectAnimator.ofPropertyValuesHolder(animView.scanLayout, holder, holder1);
        scanAnimator.setDuration(700);
        scanAnimator.addListener(new AccessAnimEndAdapter(animView));
        scanAnimator.start();
        AnimationDrawable drawable = new AnimationDrawable();
        // One-shot, so the frames play once and stay on the last one.
        drawable.setOneShot(true);
        for (int i = 1; i <= 20; ++i) {
            // Each frame resource is looked up by a decoded prefix plus index 1 to 20, so 20
            // frames at 50 ms give a one-second sequence.
            int identifier = animView.getResources().getIdentifier(StringDecoder.decode("") + i, StringDecoder.decode(""), animView.context.getPackageName());
            drawable.addFrame(animView.getResources().getDrawable(identifier), 50);
        }
        animView.frameView.setBackground(drawable);
        drawable.start();
    }

    public AccessAnimStarter(AccessAnimDelayListener owner) {
        this.owner = owner;
    }
}
