package app.clean.support;

import android.content.Context;

/**
 * Static holder for a Context.
 */
public class ContextHolder {

    public static Context context;

    public static Context getContext() {
        return context;
    }
}
