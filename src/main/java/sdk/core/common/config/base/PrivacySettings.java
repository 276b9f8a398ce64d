package sdk.core.common.config.base;

import android.content.Context;

/**
 * The ad layer's privacy settings, one per process: whether web pages may keep cookies (WebViewHelper).
 */
public final class PrivacySettings {

    private static PrivacySettings instance;

    private boolean allowsCookies = true;

    private PrivacySettings() {
    }

    public static synchronized PrivacySettings getInstance(Context context) {
        if (instance == null) {
            instance = new PrivacySettings();
        }
        return instance;
    }

    public boolean allowsCookies() {
        return allowsCookies;
    }
}
