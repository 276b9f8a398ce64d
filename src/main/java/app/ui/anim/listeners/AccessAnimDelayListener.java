/*
 * After the colour animation ends, waits 200 ms on a Handler and then runs AccessAnimStarter,
 * built from this listener.
 */
package app.ui.anim.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;

import com.solroto.clean.ui.main.widget.AccessAnimView;

/**
 * 倒计时结束延时动画
 */
public class AccessAnimDelayListener extends AnimatorListenerAdapter {
    public final AccessAnimView view;

    public AccessAnimDelayListener(AccessAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // A Handler created without a looper posts to the calling thread's looper, the one that
        // delivered this animator callback.
        Handler handler = new Handler();

        handler.postDelayed(new AccessAnimStarter(this), 200L);
    }
}
