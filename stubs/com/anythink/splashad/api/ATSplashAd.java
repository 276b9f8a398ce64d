// Stand-in for the AnyThink/TopOn ad SDK (com.anythink.splashad.api.ATSplashAd; not served here): loadAd()
// answers "no ad" through onNoAdError on the main thread; show() has nothing to show.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATSplashAd {

    private final Context context;
    private final String placementId;
    private final ATSplashExListener listener;
    private Map<String, Object> localExtra;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAdError(new AdError("4001", "No fill"));
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
    }
}
