// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api): no ad is ever served.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * loadAd ignores the count, scene, refresh flag, request parameters and timeout and only posts
 * onAdError on the main thread, whereas Baidu's manager loads content items with them.
 */
public class NativeCPUManager {
    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appsid, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int timeoutMillis) {
    }

    public void loadAd(int count, int scene, boolean refresh) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdError("no ad", 3040));
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String msg, int errorCode);

        void onDisLikeAdClick(int position, String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }
}
