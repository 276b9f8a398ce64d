/*
 * Connects an InterstitialManager from the app ad SDK to the mediation base class
 * BaseInterstitialAd. Load, show, readiness and eCPM calls from the mediation layer go to the
 * manager. The manager's callbacks come back through an anonymous InterstitialListener, which
 * relays them to the ad listener and the media listener the host has set. Both listener fields are
 * read each time a callback fires, so events go to whichever listeners are set at that moment. The
 * ad field keeps the latest AdItem and feeds the eCPM getters. Video, reward, download-policy and
 * close settings are accepted but have no effect.
 */
package ad.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.adsdk.core.common.StatReporter;
import app.adsdk.core.common.AdErrorInfo;
import app.adsdk.core.common.AdCheckResult;
import app.adsdk.core.common.AdInfo2;
import app.adsdk.core.format.AdRequester;
import app.adsdk.core.format.model.AdItem;
import app.adsdk.core.format.model.AdSdkManager;
import app.adsdk.interstitial.api.InterstitialManager;
import app.adsdk.interstitial.api.InterstitialListener;

import ad.listener.InterstitialAdCallback;

import app.core.StringDecoder;

import sdk.report.LogReporter;

import kotlin.jvm.internal.Intrinsics;

import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import com.qq.e.mediation.interfaces.BaseInterstitialAd;

import java.util.Objects;

/** 插屏广告类 */
public final class InterstitialAd extends BaseInterstitialAd {

    /**
     * Activity given at construction; the no-argument show() and showAsPopupWindow() display on
     * it, and it is also the context of loader.
     */
    public final Activity activity;
    /**
     * Created once per adapter for the placement; every load, show and readiness check goes
     * through it, and loadAd replaces its listener each time.
     */
    public final InterstitialManager loader;

    public UnifiedInterstitialMediaListener mediaListener;
    public InterstitialAdCallback adListener;

    /**
     * Latest item from onAdLoaded or onVideoStart; while it is null, getECPM returns -1 and
     * getECPMLevel returns an empty string.
     */
    public AdItem ad;

    public InterstitialAd(final Activity activity, final String appId,
                          final String placementId, final String extData) {
        super(activity, appId, placementId, extData);
        // A null activity, appId or placementId throws here, before any field is set; extData is
        // not checked and may be null.
        Intrinsics.checkNotNullParameter(activity,StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(appId,StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(placementId,StringDecoder.decode(""));

        this.activity = activity;
        loader = new InterstitialManager(activity,placementId);
    }

    public final Activity getContext() {
        return activity;
    }

    @Override
    public int getECPM() {
        AdItem ad = this.ad;
        // The cast to int drops any fractional part of the item's eCPM.
        return ad==null?-1:(int)ad.ecpm;
    }

    @Override
    public String getECPMLevel() {
        String level = "";
        AdItem ad = this.ad;
        // The level goes through Integer and comes back in decimal form; with no ad the null
        // leaves level as the empty default.
        String ecpmLevel = ad != null ? Integer.valueOf(ad.ecpmLevel).toString() : null;
        if (ecpmLevel != null) {
            level = ecpmLevel;
        }
        return level;
    }

    @Override
    public void setAdListener(UnifiedInterstitialADListener adListener) {
        // The cast means a listener that is not an InterstitialAdCallback throws
        // ClassCastException here; the cast is needed because onAdLoaded calls onAdProgress, which
        // only that type has.
        this.adListener = (InterstitialAdCallback)adListener;
    }

    @Override
    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /**
     * This setter and the video setters below keep nothing, so these options do not reach the
     * manager.
     */
    @Override
    public void setDownAPPConfirmPolicy(DownAPPConfirmPolicy downloadConfirmPolicy) {

    }

    @Override
    public void setMinVideoDuration(int s) {

    }

    @Override
    public void setMaxVideoDuration(int s) {

    }

    @Override
    public void setVideoPlayPolicy(int autoPlayPolicy) {

    }

    @Override
    public void setVideoOption(VideoOption videoOption) {

    }

    @Override
    public void loadFullScreenAD() {
        // Full-screen loading follows the same path as a normal load.
        loadAd();
    }

    @Override
    public int getVideoDuration() {
        return 0;
    }

    @Override
    public int getAdPatternType() {
        return 0;
    }

    @Override
    public void showFullScreenAD(Activity activity) {
        // Uses the activity passed in, not the one given at construction.
        loader.show(activity);
    }

    @Override
    public void setRewardListener(ADRewardListener listener) {

    }

    @Override
    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {

    }

    @Override
    public void loadAd() {
        // Each load assigns a new anonymous listener, replacing the one set by any earlier call,
        // before the request is made.
        InterstitialManager loader = this.loader;
        loader.listener = (new InterstitialListener() {
            @Override
            public void onAdInfo(final Context context, final AdItem adItem, final AdInfo2 adInfo2) {}

            @Override
            public void onLoadResult(final AdItem adItem, final boolean success) {
                // Only records the success flag through LogReporter; the host listeners hear
                // nothing from this callback.
                LogReporter.INSTANCE.report(StringDecoder.decode(""),
                        StringDecoder.decode(""), String.valueOf(success));
            }

            @Override
            public void onAdLoaded(final AdItem adItem) {
                // The item is stored before the host is told, so eCPM getters called from
                // onAdProgress already see it.
                ad = adItem;
                InterstitialAdCallback l = adListener;
                if (l != null) {
                    // A null item is passed on as source -1 and eCPM 0.0.
                    l.onAdProgress(adItem==null?-1:adItem.sourceId,adItem==null?0.0:adItem.ecpm);
                }
            }

            @Override
            public void onAdClicked(final AdItem adItem) {
                UnifiedInterstitialADListener adl = adListener;
                if(adl != null){
                    adl.onADClicked();
                }
            }

            @Override
            public void onVideoError(final AdErrorInfo adErrorInfo) {
                // A null error object throws before any listener is reached; video errors are
                // passed on with code -1 and the SDK's message.
                Intrinsics.checkNotNullParameter(adErrorInfo,StringDecoder.decode(""));
                UnifiedInterstitialMediaListener l = mediaListener;
                if(l!=null){
                    l.onVideoError(new AdError(-1,adErrorInfo.message));
                }
            }

            @Override
            public void onVideoStart(final AdItem adItem) {
                // Starting playback replaces ad as well, so the eCPM getters follow the item that
                // is playing.
                ad = adItem;
                UnifiedInterstitialMediaListener l = mediaListener;
                if(l!=null){
                    l.onVideoStart();
                }
            }

            @Override
            public void onLoadError(final AdErrorInfo adErrorInfo) {
                // Load failures reach the host as onNoAD, also with code -1 and the SDK's message.
                Intrinsics.checkNotNullParameter(adErrorInfo,StringDecoder.decode(""));
                UnifiedInterstitialADListener adl = adListener;
                if(adl != null){
                    adl.onNoAD(new AdError(-1,adErrorInfo.message));
                }
            }

            @Override
            public void onAdClosed(final AdItem adItem) {
                UnifiedInterstitialADListener adl = adListener;
                if(adl != null){
                    adl.onADClosed();
                }
            }

            @Override
            public void onVideoComplete(final AdItem adItem) {
                UnifiedInterstitialMediaListener l = mediaListener;
                if(l!=null){
                    l.onVideoComplete();
                }
            }

            @Override
            public void onAdReceived() {
                UnifiedInterstitialADListener adl = adListener;
                if(adl != null){
                    adl.onADReceive();
                }
            }
        });
        // The listener is assigned above so it is in place when this request is issued; isValid
        // uses the same request builder but passes true.
        loader.load(loader.createRequest(),false);
    }

    @Override
    public void show(final Activity activity) {
        // Every show variant, popup included, goes to the same manager show call.
        loader.show(activity);
    }

    @Override
    public void showAsPopupWindow(final Activity activity) {
        loader.show(activity);
    }

    /**
     * Nothing is released here or in destory.
     */
    @Override
    public void close() {

    }

    @Override
    public boolean isValid() {
        InterstitialManager manager = loader;
        Objects.requireNonNull(manager);
        // Readiness needs the SDK context plus a non-empty app id and app key; if any is missing,
        // an error is logged, no stat is reported and false is returned.
        Context sdkContext = AdSdkManager.getInstance().context;
        AdCheckResult result = null;
        boolean ready = false;
        if (sdkContext != null && !TextUtils.isEmpty(AdSdkManager.getInstance().getAppId())
                && !TextUtils.isEmpty(AdSdkManager.getInstance().getAppKey())) {
            AdRequester requester = manager.requester;
            Context context = manager.context;
            boolean loading = requester.isLoading();
            AdRequester.AdResult cached;
            AdItem item;
            AdCheckResult checkResult;
            // The cache is read without consuming an ad; an item is parsed only when a cached
            // result exists.
            cached = requester.getCached(context, false);
            item = null;
            if (cached != null) {
                item = AdItem.from(cached.data);
            }

            // The loading flag and cache state are captured here, so the preload started below
            // does not change what this call returns.
            checkResult = new AdCheckResult(loading, cached != null, item);
            // nothing cached: start a preload if allowed
            if (cached == null && manager.isPreloadEnabled() && !TextUtils.isEmpty(manager.requester.placementId)) {
                // Preloading only happens when nothing is cached, preloading is enabled and the
                // requester has a placement id.
                manager.load(manager.createRequest(), true);
            }
            result = checkResult;
        } else {
            Log.e(InterstitialManager.TAG, "SDK init error!");
        }

        if (result != null) {
            ready = result.ready;
            // Every completed check reports "true" or "false" under the unit id, so repeated
            // isValid calls each add a stat.
            StatReporter.report(manager.unitId, "inter", "isready", String.valueOf(ready), "");
        }

        return ready;
    }

    @Override
    public void showAsPopupWindow() {
        // Shows on the activity given at construction.
        loader.show(activity);
    }

    @Override
    public void destory() {

    }

    @Override
    public void show() {
        // Same as showAsPopupWindow() with no argument: shows on the construction-time activity.
        loader.show(activity);
    }
}
