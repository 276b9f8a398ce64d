/*
 * Tracks the current activity and turns raw activity lifecycle callbacks into three app-level
 * events for registered listeners: the first resume ever, a return to the foreground, and entry
 * into the background. A pause schedules a background check 500 ms later, and any resume or newer
 * pause cancels the pending check. Switching from one activity to another inside that window
 * therefore reports neither background nor foreground. Listeners sit in a copy-on-write list, so
 * one can be added or removed while an event is being dispatched.
 */
package app.cache;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import app.core.StringDecoder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Static singleton; getInstance throws IllegalStateException until this field is assigned.
     */
    public static ActivityTracker instance;

    public Activity currentActivity;
    public boolean firstResumeDispatched = false;
    /**
     * True while the app counts as foreground; cleared only by the delayed background check.
     */
    public boolean isResumed = false;
    /**
     * Set on every pause and cleared on every resume, so the delayed check can tell whether a
     * resume came in between.
     */
    public boolean isBackground = true;
    /**
     * A Handler built without a Looper binds to the thread that constructs the tracker, so the
     * delayed check runs on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Latest pending background check, kept so that a later pause or resume can cancel it before
     * it fires.
     */
    public Runnable delayedHideTask;

    public static final String TAG = ActivityTracker.class.getName();

    public interface ActivityStateListener {
        void onFirstResume(Activity activity);
        void onResumed(Activity activity);
        void onEnterBackground();
    }

    public List<ActivityStateListener> listeners = new CopyOnWriteArrayList<>();

    public static ActivityTracker getInstance() {
        if (instance == null) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Stored on creation so currentActivity is already set before the new activity resumes.
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // 不需要处理
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;

        // 检查是否是首次 Resume
        if (!firstResumeDispatched) {
            // onFirstResume reaches each listener once per tracker, before any onResumed on that
            // same resume; the flag below is set only after every listener has returned.
            for (ActivityStateListener listener : listeners) {
                listener.onFirstResume(activity);
            }
            firstResumeDispatched = true;
        }

        isBackground = false;
        // True only when coming back from the background state. Example: A pauses and B resumes
        // 100 ms later, so isResumed is still true and no onResumed is sent; after more than 500
        // ms the check has cleared isResumed and onResumed fires.
        boolean result = !isResumed;
        isResumed = true;

        // Cancels the pending background check, so the pause just before this resume never reports
        // background.
        if (delayedHideTask != null) {
            handler.removeCallbacks(delayedHideTask);
        }
        if (result) {
            Log.i(TAG, StringDecoder.decode(""));
            for (ActivityStateListener listener : listeners) {
                // Each listener call is guarded, so one failing listener does not stop the others
                // from being notified.
                try {
                    listener.onResumed(activity);
                } catch (Exception e) {
                    Log.e(TAG, StringDecoder.decode(""), e);
                }
            }
        } else {
            Log.i(TAG,StringDecoder.decode(""));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Marks the app as possibly leaving the foreground; the decision waits for the delayed
        // task.
        isBackground = true;

        // Drops any older pending check so only one is ever queued from this tracker.
        if (delayedHideTask != null) {
            handler.removeCallbacks(delayedHideTask);
        }

        delayedHideTask = new Runnable() {
            @Override
            public void run() {
                // Reports background only if no resume has happened since this pause and the
                // foreground state has not already been cleared, so onEnterBackground fires once
                // per foreground period.
                if (isResumed && isBackground) {
                    isResumed = false;
                    Log.i(TAG, StringDecoder.decode(""));
                    for (ActivityStateListener listener : listeners) {
                        try {
                            listener.onEnterBackground();
                        } catch (Exception e) {
                            Log.e(TAG, StringDecoder.decode(""), e);
                        }
                    }
                } else {
                    Log.i(TAG, StringDecoder.decode(""));
                }
            }
        };
        handler.postDelayed(delayedHideTask, 500); // 500ms 延迟
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // 不需要处理
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // 不需要处理
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
