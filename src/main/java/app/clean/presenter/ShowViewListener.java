/*
 * Animator listener that sets a given view to VISIBLE when the animation starts.
 */
package app.clean.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ShowViewListener extends AnimatorListenerAdapter {

    public final View view;

    /**
     * The presenter argument is accepted but not stored.
     */
    public ShowViewListener(PhoneThinPresenter presenter, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The view becomes visible at animation start, before the first frame is drawn.
        super.onAnimationStart(animation);
        view.setVisibility(View.VISIBLE);
    }
}
