/*
 * Tracks whether the application is in the foreground from activity lifecycle callbacks and
 * notifies registered listeners. A pause schedules a background check 500 ms later, and any resume
 * cancels it. Because of this, moving between activities, where one pauses and the next resumes
 * quickly, raises no background or foreground events. Listeners also get one onFirstResumed call
 * on the very first resume.
 */
package app.core2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import app.core.StringDecoder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {

    public boolean resumedOnce = false;

    public static ForegroundCallbacks instance;

    public boolean isForeground = false;

    public boolean isPaused = true;

    /**
     * Uses the Looper of the thread that constructs this object, so the delayed check runs on that
     * thread.
     */
    public Handler handler = new Handler();

    /**
     * Copy-on-write, so listeners can be added or removed while a notification loop is iterating.
     */
    public List<ForegroundListener> listeners = new CopyOnWriteArrayList<>();

    public Runnable pendingRunnable;

    public static final String TAG =  ForegroundCallbacks.class.getName();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {
        isPaused = true;

        // Only one check is pending at a time; a newer pause replaces the older one.
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }

        handler.postDelayed(pendingRunnable  = new Runnable() {
            @Override
            public void run() {
                // Example: activity A pauses at t=0 and B resumes at t=200 ms, which clears
                // isPaused and cancels this runnable. If nothing resumes by t=500 ms, both flags
                // still hold and listeners hear onBackground once.
                if (isForeground && isPaused) {
                    isForeground = false;
                    Log.i(TAG, StringDecoder.decode(""));

                    for (ForegroundListener listener : listeners) {
                        // Each listener is wrapped separately, so one that throws does not stop
                        // the rest.
                        try {
                            listener.onBackground();
                        } catch (Exception exc) {
                            Log.e(TAG, StringDecoder.decode(""), exc);
                        }
                    }
                } else {
                    Log.i(TAG, StringDecoder.decode(""));
                }
            }
        }, 500);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!resumedOnce) {
            // These calls have no try/catch. resumedOnce is set only after every listener has
            // returned.
            for (ForegroundListener listener : listeners) {
               listener.onFirstResumed(activity);
            }

            resumedOnce = true;
        }

        isPaused = false;
        // Captured before isForeground is set, so onForeground fires only on a
        // background-to-foreground transition, the first resume included.
        boolean wasBackground = !isForeground;
        isForeground = true;

        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }

        if (wasBackground) {
            Log.i(TAG, StringDecoder.decode(""));

            for (ForegroundListener listener : listeners) {
                try {
                   listener.onForeground(activity);
                } catch (Exception exc) {
                    Log.e(TAG, StringDecoder.decode(""), exc);
                }
            }
        } else {
            Log.i(TAG, StringDecoder.decode(""));
        }
    }

    public interface ForegroundListener {
        public void onForeground(Activity owner);
        public void onFirstResumed(Activity owner);
        public void onBackground();
    }

}
