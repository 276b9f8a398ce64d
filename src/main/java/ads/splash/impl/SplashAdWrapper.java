/*
 * Adapts a splash ad from the ad SDK to the mediation BaseSplashAd contract. fetchAdOnly builds a
 * full-screen slot request and hands the SDK a SplashAdLoadListener bound to this object. That
 * listener and SplashInteractionListener write splashView back here and report progress to
 * adListener, and showAd then attaches splashView to the host container. The finished flag,
 * guarded by notifyFailed and notifyClosed, makes failure and close mutually exclusive and
 * one-shot.
 */
package ads.splash.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import common.event.EventSender;
import app.platform.sdk.ads.AdReporter;

import app.core.StringDecoder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.mediation.interfaces.BaseSplashAd;

/**
 * 开屏广告包裹类
 */
public class SplashAdWrapper extends BaseSplashAd {
    public final static String TAG;

    static {
        StringDecoder.decode("");
        TAG = SplashAdWrapper.class.getSimpleName();
    }

    public ADListener adListener;
    public TTAdNative adNative;
    public Context context;

    public final String codeId;

    /**
     * 开屏是否已经结束
     * true : 开屏已经结束(关闭/失败)
     * false: 开屏还未结束
     */
    public boolean finished;

    /**
     * Host-supplied skip control; when set, the SDK countdown is turned off on load, and onAdShow
     * wires this view and the auto-close timer to close the ad.
     */
    public View skipView;

    public View splashView;

    /**
     * 加载广告的最大耗时，毫秒。
     * 范围在：3000-5000
     */
    public int fetchDelay = 3000;

    /**
     * 开屏展示后自动关闭的时长，毫秒
     */
    public int autoCloseDelay = 5000;

    /**
     * Added to the load time to give the expiry sent with event 7; 30 * 60 * 1000 is 1,800,000 ms,
     * half an hour.
     */
    public long expireDelay = 30 * 60 * 1000;

    /**
     * Bound to the main looper so the delayed closes posted by SplashInteractionListener run on
     * the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public SplashAdWrapper(Context context,
                           String appId,
                           String placement, String placementId) {
        super(context, appId, placement, placementId);
        // codeId comes from placement, not placementId, and becomes the slot code in fetchAdOnly.
        adNative = AdReporter.createAdNative(context, appId);
        this.context = context;
        this.codeId = placement;
    }

    /**
     * 开屏通知关闭接口
     */
    public static void notifyFailed(SplashAdWrapper splashAd, int code) {
        // The check and set of finished happen under the object's lock, so when a timeout and an
        // error race only the first caller gets past; for example onTimeout then onError delivers
        // 4011 once and drops 5004. The listener is called after the lock is released.
        synchronized (splashAd) {
            if (splashAd.finished) {
                return;
            }
            splashAd.finished = true;
        }
        if (splashAd.adListener != null) {
            splashAd.adListener.onADEvent(new ADEvent(2, new Object[]{code}));
        }
    }

    /**
     * 开屏通知关闭接口
     */
    public static void notifyClosed(SplashAdWrapper splashAd) {
        synchronized (splashAd) {
            if (splashAd.finished) {
                return;
            }
            splashAd.finished = true;
        }
        if (splashAd.adListener != null) {
            EventSender.sendEvent(1, splashAd.adListener);
        }
    }

    @Override
    public void fetchAdOnly() {
        // 穿山甲开屏广告请求
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(context.getApplicationContext()
                        .getResources().getDisplayMetrics().widthPixels,
                        context.getApplicationContext().getResources()
                                .getDisplayMetrics().heightPixels)
                .build();
        // With no adNative nothing is requested and no load callback will follow.
        if (adNative != null) {
            adNative.loadSplashAd(slot, new SplashAdLoadListener(this), fetchDelay);
        }
    }

    @Override
    public void fetchFullScreenAdOnly() {
        fetchAdOnly();
    }

    @Override
    public void setADListener(ADListener adListener) {
        this.adListener = adListener;
    }

    /**
     * 拉去超时时间在3-5秒之间
     */
    @Override
    public void setFetchDelay(int fetchDelay) {
        // Zero leaves the current delay unchanged; other values are clamped, so 2000 becomes 3000,
        // 8000 becomes 5000 and 4000 is kept.
        if (fetchDelay == 0) {
            return;
        }
        if (fetchDelay < 3000) {
            fetchDelay = 3000;
        }
        if (fetchDelay > 5000) {
            fetchDelay = 5000;
        }
        this.fetchDelay = fetchDelay;
    }


    @Override
    public void setSkipView(View view) {
        if (view == null) {
            return;
        }
        skipView = view;
    }

    @Override
    public void showAd(ViewGroup container) {
        // Does nothing until onSplashAdLoad has stored splashView; any earlier children of the
        // container are removed first.
        if (splashView != null) {
            container.removeAllViews();
            container.addView(splashView);
        }
    }

    @Override
    public void showFullScreenAd(ViewGroup container) {
        if (container == null) {
            return;
        }
        if (splashView != null) {
            container.removeAllViews();
            container.addView(splashView);
        }
    }

    @Override
    public int getECPM() {
        return -1;
    }

    @Override
    public String getECPMLevel() {
        return null;
    }

    @Override
    public Bitmap getZoomOutBitmap() {
        return null;
    }

    @Override
    public void setDeveloperLogo(int drawableId) {

    }

    @Override
    public void setDeveloperLogo(byte[] bytes) {

    }

    @Override
    public void setLoadAdParams(LoadAdParams loadAdParams) {

    }

    @Override
    public void setSupportZoomOut(boolean b) {

    }

    @Override
    public void zoomOutAnimationFinish() {

    }
}
