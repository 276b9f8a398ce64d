/*
 * Starts the Kuaishou and CSJ ad SDKs only when the app id differs from the last one seen for each
 * SDK, and returns a CSJ ad loader.
 */
package app.platform.sdk.ads;

import android.content.Context;
import android.text.TextUtils;

import ads.toutiao.init.TtSdkInitializer;

import app.cache.AppContextHolder;
import app.cache.ThreadUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

/**
 * Starts the ad SDKs the adapters use, once per app id: Kuaishou (init) and CSJ (createAdNative).
 */
public final class AdReporter {
    /**
     * The last app id each SDK was started with, compared on every call.
     */
    public static String ksAppId = "";
    public static String csjAppId = "";

    private AdReporter() {
    }

    public static void init(String appId) {
        // Calling with a, then a again, inits once; switching to b inits again.
        if (!TextUtils.equals(ksAppId, appId)) {
            ksAppId = appId;
            KsAdSDK.init(AppContextHolder.getContext(), new SdkConfig.Builder().appId(appId).build());
        }
    }

    public static TTAdNative createAdNative(Context context, String appId) {
        if (!TextUtils.equals(csjAppId, appId)) {
            csjAppId = appId;
            // CSJ init is posted to the UI thread through TtSdkInitializer, while createAdNative
            // below is called right away on the current thread.
            ThreadUtils.runOnUiThread(new TtSdkInitializer(new TTAdConfig.Builder().appId(appId)));
        }
        return TTAdSdk.getAdManager().createAdNative(context);
    }
}
