/*
 * Wraps the fragment's onAnimationComplete call in a Runnable so it can be posted or scheduled to
 * run later.
 */
package app.clean.accountdetection.task;

import com.solroto.clean.ui.accountdetection.fragment.AccountDetectionFragment;

public final class AnimationCompleteTask implements Runnable {
    /**
     * A strong reference, so the fragment stays reachable until this task is dropped.
     */
    public final AccountDetectionFragment fragment;

    public AnimationCompleteTask(AccountDetectionFragment accountDetectionFragment) {
        this.fragment = accountDetectionFragment;
    }

    @Override
    public final void run() {
        fragment.onAnimationComplete();
    }
}
