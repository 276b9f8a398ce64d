package app.main.sdk.ads.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * The Activity behind a Context, unwrapping ContextWrappers; null when there is none.
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
