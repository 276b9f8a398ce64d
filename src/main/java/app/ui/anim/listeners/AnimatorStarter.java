/*
 * Starts the held ObjectAnimator when run, so the start can be deferred through anything that
 * accepts a Runnable.
 */
package app.ui.anim.listeners;

import android.animation.ObjectAnimator;

import com.solroto.clean.ui.main.widget.AccessAnimView;

public final class AnimatorStarter implements Runnable {
    public final  ObjectAnimator animator;

 @Override
 public final void run() {
        int state = AccessAnimView.animState;
        // start needs a thread with a Looper, normally the UI thread.
        animator.start();
    }

    public AnimatorStarter(ObjectAnimator objectAnimator) {
        this.animator = objectAnimator;
    }

}
