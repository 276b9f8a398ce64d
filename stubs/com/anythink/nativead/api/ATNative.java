// Stand-in for the AnyThink/TopOn ad SDK (com.anythink.nativead.api.ATNative; not served here): every
// makeAdRequest() answers "no ad" through onNativeAdLoadFail on the main thread; getNativeAd() is null.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATNative {

    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private Map<String, Object> localExtra;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNativeAdLoadFail(new AdError("4001", "No fill"));
            }
        });
    }

    public NativeAd getNativeAd() {
        return null;
    }
}
