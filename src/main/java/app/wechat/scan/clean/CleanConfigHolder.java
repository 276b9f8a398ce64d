/*
 * A lazily made, single holder of the app's default SharedPreferences, read through getBoolean.
 */
package app.wechat.scan.clean;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.solroto.clean.CleanModule;

/**
 * The clean settings (e.g. which WeChat file kinds are selected by default).
 */
public final class CleanConfigHolder {
    private static CleanConfigHolder instance;
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(CleanModule.getContext());

    /**
     * synchronized so that two threads calling it first cannot create two instances.
     */
    public static synchronized CleanConfigHolder getInstance() {
        if (instance == null) {
            instance = new CleanConfigHolder();
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        // Returns defValue when the key was never written.
        return preferences.getBoolean(key, defValue);
    }
}
