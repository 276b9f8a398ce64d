/*
 * Lazily creates one store over a SharedPreferences file opened through ByteCodec with
 * AppContextHolder's Application, and reads boolean values from it.
 */
package app.cache;

import android.content.SharedPreferences;

import app.core.StringDecoder;

import app.common.prefs.ByteCodec;

public class PreferenceStore {
    public SharedPreferences.Editor editor;

    public static PreferenceStore INSTANCE;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public SharedPreferences preferences;

    public static boolean getBoolean(String key, boolean defValue) {
        if (INSTANCE == null) {
            // The first getBoolean call builds the store, so AppContextHolder's Application must
            // be set by then.
            INSTANCE = new PreferenceStore();
        }
        return INSTANCE.preferences.getBoolean(key, defValue);
    }

    public PreferenceStore() {
        preferences = ByteCodec.getSharedPreferences(AppContextHolder.getContext(), StringDecoder.decode(""));
        // The editor is created once and kept for later writes.
        editor = preferences.edit();
    }
}
