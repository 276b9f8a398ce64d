/*
 * Presents a BannerAdView from the app ad SDK to the mediation layer as a native express ad.
 * loadAD sets the placement and installs a BannerAdListener that turns banner callbacks into
 * ADEvent objects or EventSender codes for the host's ADListener. It then records a load-start
 * stat and starts the load. On success the AdItem is kept for getECPM, and the banner view itself
 * is handed to the listener as the ad view. Video settings and the eCPM level are accepted and
 * ignored.
 */
package ad.adapter;

import android.content.Context;

import app.adsdk.core.common.StatReporter;
import app.adsdk.core.common.AdErrorInfo;
import app.adsdk.core.common.AdInfo2;
import app.adsdk.core.format.model.AdItem;
import app.adsdk.banner.api.BannerAdListener;
import app.adsdk.banner.api.BannerAdView;

import app.core.StringDecoder;

import common.event.EventSender;

import sdk.report.LogReporter;

import kotlin.jvm.internal.Intrinsics;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.mediation.interfaces.BaseNativeExpressAd;

public final class NativeExpressAd extends BaseNativeExpressAd {

    /**
     * Null until the first successful load, which makes getECPM return -1.
     */
    public AdItem expressAd;
    public ADListener adListener;
    public final String placementId;
    /**
     * One view is created in the constructor and reused by every load; each loadAD replaces its
     * banner listener.
     */
    public final BannerAdView bannerView;

    public NativeExpressAd(final Context context, final ADSize adSize, final String appId,
                           final String placementId, final String extData) {
        super(context, adSize, appId, placementId, extData);
        // Null context, size, appId or placementId throw here; extData is not checked.
        Intrinsics.checkNotNullParameter(context,StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(adSize,StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(appId,StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(placementId,StringDecoder.decode(""));

        this.placementId = placementId;
        bannerView = new BannerAdView(context);
    }

    @Override
    public void setAdListener(ADListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public int getECPM() {
        AdItem ad = expressAd;
        // The cast to int drops any fractional part of the eCPM.
        return ad==null?-1:(int)ad.ecpm;
    }

    @Override
    public void setECPMLevel(String level) {

    }

    @Override
    public void loadAD(int acquireCount) {
        // The placement is set again on every load, before the listener and the request.
        bannerView.setPlacementId(placementId);
        bannerView.setBannerAdListener(new BannerAdListener() {
            @Override
            public void onAdInfo(final Context context, final AdItem adItem, final AdInfo2 adInfo2) {}

            @Override
            public void onError(final AdErrorInfo adErrorInfo) {}

            @Override
            public void onLoadError(final AdErrorInfo adErrorInfo) {
                // Load errors go out as event 1 carrying -1 and the SDK message; with no listener
                // set they are dropped.
                Intrinsics.checkNotNullParameter(adErrorInfo,StringDecoder.decode(""));
                ADListener l = adListener;
                if (l != null) {
                    l.onADEvent(new ADEvent(1, new Object[]{-1,adErrorInfo.message}));
                }
            }

            @Override
            public void onAdLoaded(final AdItem adItem) {
                // Stored before the events so a listener calling getECPM already sees the new
                // item.
                expressAd = adItem;
                ADListener l = adListener;
                if (l != null) {
                    // Event 5 with source id and eCPM goes first, then event 2 with a one-element
                    // array holding the banner view.
                    l.onADEvent(new ADEvent(5,
                            new Object[]{adItem.sourceId,expressAd!=null?expressAd.ecpm:null}));
                    l.onADEvent(new ADEvent(2,new BannerAdView[]{bannerView}));
                }
            }

            @Override
            public void onAdReady() {

            }

            @Override
            public void onLoadResult(final boolean success, final AdItem adItem, final boolean fromCache) {
                // Logs the fromCache flag, not the success flag.
                LogReporter.INSTANCE.report(StringDecoder.decode(""),
                        StringDecoder.decode(""), String.valueOf(fromCache));
            }

            @Override
            public void onAdImpression(final AdItem adItem) {

            }

            @Override
            public void onAdClicked(final AdItem adItem) {
                ADListener l = adListener;
                if (l != null) {
                    // Clicks and closes go through EventSender as codes 6 and 7, not as ADEvent
                    // objects built here.
                    EventSender.send(6, l);
                }
            }

            @Override
            public void onAdClosed(final AdItem adItem) {
                ADListener l = adListener;
                if (l != null) {
                    EventSender.send(7, l);
                }
            }
        });
        BannerAdView view = bannerView;
        // The start stat is recorded before the load, so it is counted even if loading fails.
        StatReporter.report(view.unitId, "banner", "load", "start", "");
        view.loadAd(false);
    }

    @Override
    public void loadAD(int acquireCount, LoadAdParams params) {
        // Delegates to the one-argument load.
        loadAD(acquireCount);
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
    public void setVideoOption(VideoOption option) {

    }
}
