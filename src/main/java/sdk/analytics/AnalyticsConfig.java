package sdk.analytics;

import android.content.Context;

/* The analytics settings the application fills at start */
public final class AnalyticsConfig {
    public static Context context;
    public static String appId;
    public static String channel;
}
