package app.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences access, called under several names. A null name is the app's
 * default preferences file.
 */
public final class ByteCodec {

    private ByteCodec() {
    }

    public static SharedPreferences getPreferences(Context context, String name) {
        if (name == null) {
            name = context.getPackageName() + "_preferences";
        }
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return getPreferences(context, name);
    }

    public static SharedPreferences getPrefs(Context context, String name) {
        return getPreferences(context, name);
    }

    public static SharedPreferences openPreferences(Context context, String name) {
        return getPreferences(context, name);
    }

    /* a string of the default preferences, "" when none is stored */
    public static String readString(Context context, String key) {
        return getPreferences(context, null).getString(key, "");
    }
}
