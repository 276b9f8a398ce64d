package app.task.delay.scheduler;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs delayed tasks on the main thread (DatabaseInitializer posts a ScheduledTask through its handler).
 */
public final class TaskScheduler {
    private static TaskScheduler instance;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized TaskScheduler getInstance() {
        if (instance == null) {
            instance = new TaskScheduler();
        }
        return instance;
    }
}
