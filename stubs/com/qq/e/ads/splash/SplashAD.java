// Stand-in for the Tencent GDT (YLH) ad SDK: no ad is ever served.
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

/**
 * Both fetches post onNoAD with a fixed code; showAd draws nothing and the logo setters are
 * ignored.
 */
public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.listener = listener;
    }

    public void fetchAdOnly() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(5004, "no ad")));
    }

    public void fetchFullScreenAdOnly() {
        fetchAdOnly();
    }

    public void showAd(ViewGroup container) {
    }

    public void showFullScreenAd(ViewGroup container) {
    }

    public String getECPMLevel() {
        return "";
    }

    public Bitmap getZoomOutBitmap() {
        return null;
    }

    public void setDeveloperLogo(int drawableId) {
    }

    public void setDeveloperLogo(byte[] logo) {
    }

    public void zoomOutAnimationFinish() {
    }
}
