// Stand-in for the AnyThink/TopOn ad SDK (com.anythink.rewardvideo.api.ATRewardVideoAd; not served here):
// load() answers "no ad" through onRewardedVideoAdFailed, show() through onRewardedVideoAdPlayFailed,
// both on the main thread; nothing is ever shown or rewarded.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {

    private final Context context;
    private final String placementId;
    private ATRewardVideoExListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdFailed(new AdError("4001", "No fill"));
            }
        });
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdPlayFailed(new AdError("4001", "No Cache."), new ATAdInfo());
            }
        });
    }
}
