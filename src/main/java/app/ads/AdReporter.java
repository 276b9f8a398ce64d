package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.adswitch.data.config.AdSwitchConfig;

/**
 * Small checks shared by several screens: the ad switch, a granted permission, and texts that may be null.
 */
public final class AdReporter {

    private AdReporter() {
    }

    public static boolean isEnabled() {
        return AdSwitchConfig.instance.enabled;
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /* the text, or "" for null */
    public static String safeString(String text) {
        return text == null ? "" : text;
    }

    public static String normalizeText(String text) {
        return safeString(text);
    }

    public static String toDisplayString(String text) {
        return safeString(text);
    }
}
