package app.task.delay.scheduler;

/**
 * The task DatabaseInitializer posts 8 s after start when ads are on. What it ran is not in the code;
 * it keeps a reference to its scheduler and does nothing more.
 */
public final class ScheduledTask implements Runnable {
    public final TaskScheduler scheduler;

    public ScheduledTask(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
    }
}
