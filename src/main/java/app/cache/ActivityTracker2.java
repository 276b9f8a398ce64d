/*
 * Application lifecycle observer shared through one static instance. It keeps created activities
 * in a stack with the most recent at the front, and it counts started activities to detect when
 * the app moves to the background and back. It notifies the registered ActivityCallbacks of those
 * moves and passes each lifecycle event to per-activity Placeholder lists, dropping an activity's
 * list on destroy. Each lifecycle method catches its own exceptions and only prints them.
 */
package app.cache;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import app.core.StringDecoder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {

    public static final ActivityTracker2 instance = new ActivityTracker2();

    /**
     * The front holds the activity most recently created or resumed, or started while in the
     * foreground; onActivityDestroyed removes entries.
     */
    public final LinkedList<Activity> activityStack = new LinkedList<>();

    public final List<ActivityCallback> callbacks = new ArrayList<>();

    /**
     * An activity's entry is removed on ON_DESTROY, so this map holds no reference to it
     * afterwards.
     */
    public final Map<Activity, List<Placeholder>> activityEvents = new ConcurrentHashMap<>();

    /**
     * 激活的 activity 的计数
     */
    public int startedCount = 0;

    /**
     * 配置变化造成的 activity 变化计数
     */
    public int configChangeCount = 0;

    /**
     * 应用处于前台/后台的标识
     */
    public boolean inBackground = false;

    /**
     * Runs below API 26, where areAnimatorsEnabled does not exist (the short-circuit avoids
     * calling it), or when animators are disabled. It reads a static float field of ValueAnimator
     * by reflection and sets it to 1.0 when it is 0.0. A missing or inaccessible field is only
     * printed.
     */
    public static void ensureAnimatorsEnabled() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !ValueAnimator.areAnimatorsEnabled()) {
            try {
                Field field = ValueAnimator.class.getDeclaredField(StringDecoder.decode(""));
                field.setAccessible(true);
                // A null or non-Float value would throw an exception not caught here;
                // onActivityCreated's own catch handles it.
                float value = ((Float) field.get(null)).floatValue();
                if (value == 0.0f) {
                    field.set(null, 1.0f);
                    Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 分发 Activity 的生命周期变化
     */
    public final void dispatchLifecycleEvent(Activity activity, Lifecycle.Event event) {
        try {
            List<Placeholder> objects = activityEvents.get(activity);
            if (null == objects) {
                return;
            }
            for (Placeholder indicator : objects) {
                Objects.requireNonNull(indicator);
                if (event.equals(Lifecycle.Event.ON_CREATE)) {
                } else if (event.equals(Lifecycle.Event.ON_START)) {
                } else if (event.equals(Lifecycle.Event.ON_RESUME)) {
                } else if (event.equals(Lifecycle.Event.ON_PAUSE)) {
                } else if (event.equals(Lifecycle.Event.ON_STOP)) {
                } else if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                }
            }
            // Removing the list on ON_DESTROY is the only state this dispatch changes.
            if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                // 当 activity 处于 destroy 状态时移除缓存中的引用
                activityEvents.remove(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 应用的前后台状态变化时进行通知
     */
    public final void notifyForeground(Activity activity, boolean isForeground) {
        try {
            if (callbacks.isEmpty()) {
                return;
            }
            // The catch wraps the whole loop, so a callback that throws stops the callbacks after
            // it.
            for (ActivityCallback callback : callbacks) {
                if (isForeground) {
                    callback.onForeground(activity);
                } else {
                    callback.onBackground(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void moveToTop(Activity activity) {
        try {
            // Moves an existing activity to the front, or inserts a new one there. getFirst cannot
            // fail in this branch because contains proved the list is non-empty.
            if (activityStack.contains(activity)) {
                if (!activityStack.getFirst().equals(activity)) {
                    activityStack.remove(activity);
                    activityStack.addFirst(activity);
                }
            } else {
                activityStack.addFirst(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle bundle) {
        try {
            ensureAnimatorsEnabled();
            moveToTop(activity);
            // 生命周期变化回调通知
            dispatchLifecycleEvent(activity, Lifecycle.Event.ON_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        try {
            // While the app is in the background, starting does not reorder the stack;
            // onActivityResumed moves the activity and clears the flag.
            if (!inBackground) {
                moveToTop(activity);
            }
            // For example, with one activity started, rotation stops it with a configuration
            // change, so configChangeCount goes to -1 and startedCount stays at 1. The new
            // instance's start brings configChangeCount back to 0 instead of raising startedCount
            // to 2.
            if (configChangeCount < 0) {
                configChangeCount++;
            } else {
                startedCount++;
            }
            dispatchLifecycleEvent(activity, Lifecycle.Event.ON_START);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        try {
            moveToTop(activity);
            // Only the first resume after the background flag was set sends a foreground
            // notification; later resumes see the flag already cleared.
            if (inBackground) {
                inBackground = false;
                notifyForeground(activity, true);
            }
            dispatchLifecycleEvent(activity, Lifecycle.Event.ON_RESUME);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        try {
            dispatchLifecycleEvent(activity, Lifecycle.Event.ON_PAUSE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        try {
            if (activity.isChangingConfigurations()) {
                configChangeCount--;
            } else {
                startedCount--;
                // Using <= also sets the background flag if unmatched stops drive the count below
                // 0.
                if (startedCount <= 0) {
                    inBackground = true;
                    notifyForeground(activity, false);
                }
            }
            dispatchLifecycleEvent(activity, Lifecycle.Event.ON_STOP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        try {
            // The stack entry is removed here, and the ON_DESTROY dispatch removes the activity's
            // event list, so no reference to it is kept.
            activityStack.remove(activity);
            dispatchLifecycleEvent(activity, Lifecycle.Event.ON_DESTROY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
