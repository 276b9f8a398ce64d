/*
 * Adapts a UnifiedBannerView to the mediation BaseNativeExpressAd interface. The wrapper is itself
 * the banner's listener, so banner callbacks land here and are forwarded as numbered events to the
 * ADListener registered with setAdListener. Both loadAD overloads go straight to the banner view
 * and ignore their count and load parameters. The eCPM-level and video setters do nothing. Until a
 * listener is set, every callback is dropped, because each one either checks for null or is empty.
 */
package ad.adapter.gdt;

import android.app.Activity;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;
import com.qq.e.mediation.interfaces.BaseNativeExpressAd;

import app.core.StringDecoder;

import common.event.EventSender;

import kotlin.jvm.internal.Intrinsics;

public final class GdtBannerAd extends BaseNativeExpressAd implements UnifiedBannerADListener {
    public final Activity activity;
    public final UnifiedBannerView bannerView;
    public ADListener adListener;
    public final String placementId;

    public GdtBannerAd(Activity activity, ADSize adSize, String appId, String placementId, String ext) {
        super(activity, adSize, appId, placementId, ext);
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(adSize, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(appId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(placementId, StringDecoder.decode(""));
        this.activity = activity;
        this.placementId = placementId;
        // The view reports back to this object, which is why the class implements
        // UnifiedBannerADListener; the fields it relies on are assigned just above.
        this.bannerView = new UnifiedBannerView(activity, placementId, this);
    }

    public final Activity getContext() {
        return this.activity;
    }

    @Override 
    public void loadAD(int i) {
        // The requested count is not passed on, because the view's loadAD takes no count.
        this.bannerView.loadAD();
    }

    @Override 
    public void onADCloseOverlay() {
    }

    @Override 
    public void onADClicked() {
        // Click, close and exposure go through EventSender with codes 6, 7 and 5 instead of
        // building an ADEvent here.
        ADListener aDListener = this.adListener;
        if (aDListener != null) {
            EventSender.sendEvent(6, aDListener);
        }
    }

    @Override 
    public void onADClosed() {
        ADListener aDListener = this.adListener;
        if (aDListener != null) {
            EventSender.sendEvent(7, aDListener);
        }
    }

    @Override 
    public void onADExposure() {
        ADListener aDListener = this.adListener;
        if (aDListener != null) {
            EventSender.sendEvent(5, aDListener);
        }
    }

    @Override 
    public void onADLeftApplication() {
    }

    @Override 
    public void onADOpenOverlay() {
    }

    @Override 
    public void onADReceive() {
        ADListener aDListener = this.adListener;
        if (aDListener != null) {
            // A successful load becomes event 2, whose single argument is the banner view itself,
            // so the listener receives the view object directly.
            aDListener.onADEvent(new com.qq.e.comm.adevent.ADEvent(2, new UnifiedBannerView[]{this.bannerView}));
        }
    }

    @Override 
    public void onNoAD(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, StringDecoder.decode(""));
        ADListener aDListener = this.adListener;
        if (aDListener != null) {
            // A failure becomes event 1 with two arguments: the SDK error code boxed as an
            // Integer, then its message.
            aDListener.onADEvent(new com.qq.e.comm.adevent.ADEvent(1, new Object[]{Integer.valueOf(adError.getErrorCode()), adError.getErrorMsg()}));
        }
    }

    @Override
    public void setAdListener(ADListener aDListener) {
        this.adListener = aDListener;
    }

    @Override
    public void loadAD(int i, LoadAdParams loadAdParams) {
        // Behaves the same as loadAD(int); the load parameters are not forwarded.
        this.bannerView.loadAD();
    }

    @Override
    public int getECPM() {
        // The wrapper has no eCPM to offer, so every call returns -1.
        return -1;
    }

    @Override
    public void setECPMLevel(String str) {
    }

    @Override
    public void setMaxVideoDuration(int i) {
    }

    @Override
    public void setMinVideoDuration(int i) {
    }

    @Override
    public void setVideoOption(VideoOption videoOption) {
    }

    @Override
    public void setVideoPlayPolicy(int i) {
    }
}
