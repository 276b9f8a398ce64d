/*
 * Stores an enabled flag, a string set and long values in a SharedPreferences file obtained from
 * ByteCodec. The static prefs field is filled lazily by the first flag or long method that needs
 * it and then reused. The string-set methods instead fetch the preferences from ContextHolder's
 * context on each call. Every write uses commit, so it completes synchronously.
 */
package app.ui.anim.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.core.StringDecoder;
import app.clean.support.ContextHolder;
import app.common.prefs.ByteCodec;

import java.util.HashSet;
import java.util.Set;

public class CleanPrefs {

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    /**
     * enabledKey and stringsKey are the keys used below; all four keys are decoded once when the
     * class loads.
     */
    public static final String enabledKey = StringDecoder.decode("");
    public static final String stringsKey = StringDecoder.decode("");
    public static final String extraKey = StringDecoder.decode("");
    public static final String otherKey = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    /**
     * Null until isEnabled, putBoolean, getLong or putLong first runs; after that, a context
     * passed to those methods is no longer used.
     */
    public static SharedPreferences prefs;

    public static boolean isEnabled() {
        Context context = ContextHolder.getContext();
        if (prefs == null) {
            prefs = ByteCodec.getSharedPreferences(context, (String) null);
        }
        // With no stored value the flag reads as true, so the feature starts enabled.
        return prefs.getBoolean(enabledKey, true);
    }

    public static void setEnabled(boolean enabled) {

        putBoolean(ContextHolder.getContext(), enabledKey, enabled);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        if (prefs == null) {
            prefs = ByteCodec.getSharedPreferences(context, (String) null);
        }
        prefs.edit().putBoolean(key, value).commit();
    }

    public static Set<String> getDefaultStrings() {
        // Passing null as the default tells a missing set apart from an empty stored one, and only
        // a missing set triggers seeding with four decoded strings.
        Set<String> strings = getStoredStrings(null);
        if (strings == null) {
            Set<String> newStrings = new HashSet<>();

           newStrings.add(StringDecoder.decode(""));
            newStrings.add(StringDecoder.decode(""));
            newStrings.add(StringDecoder.decode(""));
            newStrings.add(StringDecoder.decode(""));

            strings = newStrings;
            // Writing the seeded set means later calls return it from storage instead of seeding
            // again.
            addStrings(strings.toArray(new String[0]));
        }
        return strings;
    }

    public static Set<String> getStoredStrings(Set<String> def) {

        return ByteCodec.getSharedPreferences(ContextHolder.getContext(), (String) null).getStringSet(stringsKey, def);
    }

    public static void addStrings(String... contents) {

        // A null array leaves storage untouched. An empty one writes an empty set, clearing
        // earlier entries.
        if (contents == null) {
            return;
        }

        if (contents.length == 0) {
            ByteCodec.getSharedPreferences(ContextHolder.getContext(), (String) null).edit().putStringSet(stringsKey, new HashSet()).commit();
        }

        Set<String> stringSet = getStoredStrings(new HashSet());

        // The stored set is copied before editing. Empty strings and duplicates are skipped, so
        // adding a duplicate and an empty string to a set that already holds that value changes
        // nothing and skips the write.
        Set<String> updated = new HashSet<>(stringSet);
        boolean changed = false;
        for (String str : contents) {
            if (!TextUtils.isEmpty(str) && updated.add(str)) {
                changed = true;
            }
        }
        if (changed) {
            ByteCodec.getSharedPreferences(ContextHolder.getContext(), (String) null).edit().putStringSet(stringsKey, updated).commit();
        }
    }

    public static Long getLong(Context context, String key, long def) {
        if (prefs == null) {
            prefs = ByteCodec.getSharedPreferences(context, (String) null);
        }
        return Long.valueOf(prefs.getLong(key, def));
    }

    public static void putLong(Context context, String key, long value) {
        if (prefs == null) {
            prefs = ByteCodec.getSharedPreferences(context, (String) null);
        }
        prefs.edit().putLong(key, value).commit();
    }
}
