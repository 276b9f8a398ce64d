/*
 * Shared threading helpers: a common executor, lookup of the current activity kept by
 * ActivityTracker, and running a task on the main thread. getTopActivity depends on
 * ActivityTracker's instance being set, because getInstance throws otherwise.
 */
package app.cache;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.core.StringDecoder;

import app.support.ExecutorUtils;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

/**
 * 线程相关
 */
public class ThreadUtils {

    /**
     * 通用线程池
     */
    public static final ExecutorService EXECUTOR = ExecutorUtils.newExecutor(StringDecoder.decode(""));
    public static long lastActionTime = 0L;

    static {
        new HashMap<>();
    }

    /**
     * 获取当前顶部activity
     */
    public static Activity getTopActivity() {
        // Throws IllegalStateException if the tracker instance has not been set.
        Activity currentActivity = ActivityTracker.getInstance().currentActivity;
        // A finishing activity counts as none, so callers get null rather than an activity that is
        // closing.
        if (currentActivity != null && !currentActivity.isFinishing()) {
            return currentActivity;
        }
        return null;
    }

    /**
     * 在主线程执行
     *
     * @param runnable 要执行的动作
     */
    public static void runOnUiThread(UiTask runnable) {
        // On the main thread the task runs at once; from any other thread it is posted and runs
        // later, so the caller cannot rely on it having finished when this returns.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            runnable.execute();
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> runnable.execute());
        }
    }

    public interface UiTask {
        void execute();
    }

}
