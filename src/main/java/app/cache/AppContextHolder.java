/*
 * Holds the process-wide Application in a static field; getContext returns null until something
 * assigns it.
 */
package app.cache;

import android.app.Application;

public class AppContextHolder {

    public static Application application;

    public static Application getContext() {
        return application;
    }

}
