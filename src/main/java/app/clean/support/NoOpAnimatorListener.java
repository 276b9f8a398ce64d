/*
 * Abstract animator listener with empty cancel and repeat callbacks, so subclasses implement only
 * start and end.
 */
package app.clean.support;

import android.animation.Animator;

public abstract class NoOpAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
