/*
 * Turns the ad SDK's interaction callbacks for a loaded splash into host events and closes. It
 * reaches the wrapper through the SplashAdLoadListener that created it, so every closing path ends
 * in SplashAdWrapper.notifyClosed and its finished guard.
 */
package ads.splash.impl;

import android.util.Log;
import android.view.View;

import common.event.EventSender;

import app.core.StringDecoder;

import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * 开屏点击交互
 */
public class SplashInteractionListener implements TTSplashAd.AdInteractionListener {
    public final SplashAdLoadListener loadListener;

    public SplashInteractionListener(SplashAdLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        Log.d(SplashAdWrapper.TAG, StringDecoder.decode("") + type);
        if (!loadListener.splashAd.finished && (loadListener.splashAd.adListener != null)) {
            EventSender.sendEvent(4, loadListener.splashAd.adListener);
        }
        // Only click types 2, 3 and 5 close the splash, one second later through the main handler;
        // other types leave it open.
        switch (type) {
            case 2:
            case 3:
            case 5:
                // 给其1秒的缓冲时间
                loadListener.splashAd.mainHandler.postDelayed(
                        () -> SplashAdWrapper.notifyClosed(loadListener.splashAd), 1000);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAdShow(View view, int type) {
        Log.d(SplashAdWrapper.TAG, StringDecoder.decode("") + type);
        // Event 3 is skipped once the splash has finished, while event 6 below is sent whenever a
        // listener is set.
        if (!loadListener.splashAd.finished && (loadListener.splashAd.adListener != null)) {
            EventSender.sendEvent(3, loadListener.splashAd.adListener);
        }
        if (loadListener.splashAd.adListener != null) {
            EventSender.sendEvent(6, loadListener.splashAd.adListener);
        }
        if (loadListener.splashAd.skipView != null) {
            // The skip click and the autoCloseDelay timer share one runnable; whichever runs first
            // closes the splash and the other finds finished set and does nothing. With the
            // default 5000 ms the splash closes five seconds after showing unless skipped earlier.
            Runnable runnable = () -> SplashAdWrapper.notifyClosed(loadListener.splashAd);

            this.loadListener.splashAd.skipView.setOnClickListener(new DismissClickListener(this, runnable));
            loadListener.splashAd.mainHandler.postDelayed(runnable,
                    loadListener.splashAd.autoCloseDelay);
        }
    }

    @Override
    public void onAdSkip() {
        Log.d(SplashAdWrapper.TAG, StringDecoder.decode(""));
        SplashAdWrapper.notifyClosed(loadListener.splashAd);
    }

    @Override
    public void onAdTimeOver() {
        Log.d(SplashAdWrapper.TAG, StringDecoder.decode(""));
        SplashAdWrapper.notifyClosed(loadListener.splashAd);
    }
}
