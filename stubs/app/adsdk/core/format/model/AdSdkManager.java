// Stand-in for the app-named mirror of the TopOn ad SDK (app.adsdk.*; not served here): the SDK's app id, key and
// context; nothing initialises it here, so the context stays null.
package app.adsdk.core.format.model;

import android.content.Context;

public class AdSdkManager {

    private static final AdSdkManager INSTANCE = new AdSdkManager();

    public Context context;
    private String appId = "";
    private String appKey = "";

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }
}
