/*
 * Shares one static SharedPreferences reference and a preference file name between callers.
 */
package app.cache;

import android.content.SharedPreferences;

import app.core.StringDecoder;

public class PrefsConstants {
    public static SharedPreferences sharedPrefs;
    public static String prefsName = StringDecoder.decode("");
}
