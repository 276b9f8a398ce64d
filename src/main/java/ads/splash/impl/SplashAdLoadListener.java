/*
 * Receives the result of one splash load started by SplashAdWrapper.fetchAdOnly and feeds it back
 * into that wrapper. Errors, a null ad and timeouts all end the splash through notifyFailed, so
 * only the first of them reaches the host listener. A loaded ad has its view stored for later
 * showing and gets a SplashInteractionListener that drives the rest of its life.
 */
package ads.splash.impl;

import android.os.SystemClock;
import android.util.Log;

import app.cache.Logger2;

import app.core.StringDecoder;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qq.e.comm.adevent.ADEvent;

/**
 * 开屏加载回调
 */
public class SplashAdLoadListener implements TTAdNative.SplashAdListener {
    public final SplashAdWrapper splashAd;

    public SplashAdLoadListener(SplashAdWrapper splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public void onError(int code, String msg) {
        Logger2.logDebug(StringDecoder.decode("") + code
                + StringDecoder.decode("") + msg);
        Log.d(SplashAdWrapper.TAG, StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
        SplashAdWrapper.notifyFailed(splashAd, 5004);
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        Log.d(SplashAdWrapper.TAG, StringDecoder.decode("") + ttSplashAd);
        if (ttSplashAd == null) {
            SplashAdWrapper.notifyFailed(splashAd, 5004);
            return;
        }

        // Event 7 carries an absolute expiry on the elapsedRealtime clock: with elapsedRealtime at
        // 10,000 ms and the default expireDelay of 1,800,000 ms it sends 1,810,000.
        if (splashAd.adListener != null) {
            splashAd.adListener.onADEvent(new ADEvent(7, new Object[]{
                    SystemClock.elapsedRealtime() + splashAd.expireDelay}));
        }
        splashAd.splashView = ttSplashAd.getSplashView();
        if (splashAd.skipView != null) {
            ttSplashAd.setNotAllowSdkCountdown();
        }
        ttSplashAd.setSplashInteractionListener(
                new SplashInteractionListener(this));
    }

    @Override
    public void onTimeout() {
        Log.d(SplashAdWrapper.TAG, StringDecoder.decode(""));
        SplashAdWrapper.notifyFailed(splashAd, 4011);
    }
}
