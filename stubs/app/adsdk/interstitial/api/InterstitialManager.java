// Stand-in for the app-named mirror of the TopOn ad SDK (app.adsdk.*; not served here): loads and shows interstitials
// of one placement; every load answers "no ad" (onLoadResult false, then onLoadError) on the main thread.
package app.adsdk.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.adsdk.core.common.AdErrorInfo;
import app.adsdk.core.format.AdRequester;

public class InterstitialManager {

    public static final String TAG = "InterstitialManager";

    public final Context context;
    public final String unitId;
    public final AdRequester requester;
    public InterstitialListener listener;

    public InterstitialManager(Activity activity, String placementId) {
        this.context = activity;
        this.unitId = placementId;
        this.requester = new AdRequester(placementId);
    }

    public AdRequester.Request createRequest() {
        return new AdRequester.Request(unitId);
    }

    public void load(AdRequester.Request request, boolean preload) {
        new Handler(Looper.getMainLooper()).post(() -> {
            InterstitialListener l = listener;
            if (l != null) {
                l.onLoadResult(null, false);
                l.onLoadError(new AdErrorInfo("no ad"));
            }
        });
    }

    public boolean isPreloadEnabled() {
        return false;
    }

    public void show(Activity activity) {
    }
}
