package app.support;

import com.didiglobal.booster.instrument.ShadowExecutors;

import java.util.concurrent.ExecutorService;

/**
 * Thread pools with named threads.
 */
public final class ExecutorUtils {

    private ExecutorUtils() {
    }

    /* a cached pool whose threads are named after name */
    public static ExecutorService newExecutor(String name) {
        return ShadowExecutors.newCachedThreadPool(name);
    }
}
