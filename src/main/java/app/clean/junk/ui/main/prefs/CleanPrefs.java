package app.clean.junk.ui.main.prefs;

import android.content.SharedPreferences;

/**
 * The preferences the junk scanner reads its stored path list from (opened on first use).
 */
public final class CleanPrefs {
    public static SharedPreferences preferences;

    private CleanPrefs() {
    }
}
