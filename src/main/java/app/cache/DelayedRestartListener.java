/*
 * Restarts a finished animation 400 ms after it ends, posted to the main looper; each restart ends
 * again and schedules the next one, so it loops with a pause.
 */
package app.cache;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;

/**
 * 延时重新打开
 */
public class DelayedRestartListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> animation.start(), 400);
    }
}
