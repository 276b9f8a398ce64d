package lib.privacy.store;

import android.content.SharedPreferences;

import app.common.prefs.ByteCodec;
import app.core.StringDecoder;
import app.cache.AppContextHolder;

import kotlin.reflect.KProperty;

/**
 * The app's stored flags. Slot 2 is the privacy consent flag that the splash screen and the
 * application read through delegate; it is kept in the app's preferences and starts false.
 * The delegates key their values themselves, so the property slots are only passed through.
 */
public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    public static final KProperty[] $$delegatedProperties = new KProperty[3];

    public static final BooleanFlag delegate = new BooleanFlag(StringDecoder.decode(""), false);

    private FeatureFlags() {
    }

    public static final class BooleanFlag {
        public final String key;
        public final boolean defaultValue;

        public BooleanFlag(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        private SharedPreferences preferences() {
            return ByteCodec.getPreferences(AppContextHolder.getContext(), null);
        }

        public final Boolean getValue(Object thisRef, KProperty<?> property) {
            return preferences().getBoolean(key, defaultValue);
        }

        public final void setValue(Object thisRef, KProperty<?> property, boolean value) {
            preferences().edit().putBoolean(key, value).apply();
        }
    }
}
