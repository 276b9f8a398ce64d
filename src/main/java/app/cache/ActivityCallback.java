/*
 * Listener for app-wide foreground and background changes; each call receives the activity that
 * triggered the change.
 */
package app.cache;

import android.app.Activity;

public interface ActivityCallback {

    void onForeground(Activity activity);

    void onBackground(Activity activity);
}
