/*
 * Runs background tasks on one shared fixed-size thread pool built in the static initializer.
 * Callers submit through execute, which drops a task and prints the stack trace when every thread
 * is busy and the 128-slot queue is full.
 */
package app.clean.support;

import android.os.Handler;
import android.os.Looper;

import app.core.StringDecoder;

import com.didiglobal.booster.instrument.ShadowThread;
import com.didiglobal.booster.instrument.ShadowThreadPoolExecutor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AsyncExecutor {
    public static Executor executor = null;

    public static final ThreadFactory threadFactory;

    public static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);

    public static final int cpuCount;
    public static final int corePoolSize;
    public static final int maxPoolSize;

    static {
        new Handler(Looper.getMainLooper());
        cpuCount = Runtime.getRuntime().availableProcessors();
        // At least two threads, otherwise twice the processor count: 4 processors give 8 and 1
        // gives 2. Core and maximum are equal, so the pool never grows past this.
        corePoolSize = Math.max(2, 2 * cpuCount);
        maxPoolSize = corePoolSize;

        threadFactory = new ThreadFactory() {
            private final AtomicInteger threadNumber = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
                // Names are the decoded prefix followed by a counter that starts at 1 and is
                // shared by every thread this factory makes.
                String threadName = StringDecoder.decode("") + threadNumber.getAndIncrement();
                String groupName = StringDecoder.decode("");
                return new ShadowThread(r, threadName, groupName);
            }
        };
        // Idle threads, core ones included because of allowCoreThreadTimeOut, exit after 30
        // seconds, so an unused pool shrinks to zero.
        executor = new ShadowThreadPoolExecutor(maxPoolSize, maxPoolSize,
                30L, TimeUnit.SECONDS,
                workQueue,
                threadFactory,
                StringDecoder.decode(""),
                true);
        ((ThreadPoolExecutor) executor).allowCoreThreadTimeOut(true);
    }

    public static void execute(Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (RejectedExecutionException exception) {
            exception.printStackTrace();
        }
    }
}
