/*
 * Adapts the SDK's NativeExpressAD to the mediation BaseNativeExpressAd interface. A listener
 * installed at construction turns SDK callbacks into ADEvents or EventSender codes for the
 * ADListener registered through setAdListener. When a load returns views, each one is rendered and
 * the whole list is passed on as event 2. No ad, an empty result or a render failure each surface
 * as event 1. Loading and video settings delegate to the wrapped ad, and getECPM returns the ecpm
 * field, which the constructor sets to -1.
 */
package ad.adapter.gdt;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;
import com.qq.e.mediation.interfaces.BaseNativeExpressAd;

import java.util.List;

import app.core.StringDecoder;

import common.event.EventSender;

import kotlin.jvm.internal.Intrinsics;

public final class GdtNativeExpressAd extends BaseNativeExpressAd {
    public final Context context;
    public ADListener adListener;
    public final String placementId;
    public NativeExpressAD nativeExpressAd;
    /**
     * Set to -1 at the end of the constructor and not updated anywhere in this class, so getECPM
     * returns -1 unless other code assigns it.
     */
    public int ecpm;
    public final ADSize adSize;

    public GdtNativeExpressAd(Context context, ADSize adSize, String appId, String placementId, String ext) {
        super(context, adSize, appId, placementId, ext);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(adSize, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(appId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(placementId, StringDecoder.decode(""));
        this.context = context;
        this.adSize = adSize;
        this.placementId = placementId;
        this.nativeExpressAd = new NativeExpressAD(context, adSize, placementId, new NativeExpressAD.NativeExpressADListener() {
            @Override 
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                ADListener aDListener = GdtNativeExpressAd.this.adListener;
                if (aDListener != null) {
                    EventSender.sendEvent(6, aDListener);
                }
            }

            @Override 
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
            }

            @Override 
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                ADListener aDListener = GdtNativeExpressAd.this.adListener;
                if (aDListener != null) {
                    EventSender.sendEvent(7, aDListener);
                }
            }

            @Override 
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                ADListener aDListener = GdtNativeExpressAd.this.adListener;
                if (aDListener != null) {
                    EventSender.sendEvent(5, aDListener);
                }
            }

            @Override 
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
            }

            @Override 
            public void onADLoaded(List<NativeExpressADView> list) {
                // A null or empty list is treated as a failure: event 1 with a single -1 argument.
                // Render failure uses the same payload, so a listener cannot tell the two apart by
                // their arguments.
                if (list == null || list.isEmpty()) {
                    ADListener aDListener = GdtNativeExpressAd.this.adListener;
                    if (aDListener != null) {
                        aDListener.onADEvent(new com.qq.e.comm.adevent.ADEvent(1, new Integer[]{-1}));
                        return;
                    }
                    return;
                }
                // render is called on every view before the list is passed on; if rendering fails
                // for any view, that failure later arrives as its own event 1 through
                // onRenderFail.
                for (NativeExpressADView nativeExpressADView : list) {
                    nativeExpressADView.render();
                }
                ADListener aDListener2 = GdtNativeExpressAd.this.adListener;
                if (aDListener2 != null) {
                    // The list is wrapped in a one-element array, so the event's only argument is
                    // the whole List; for example, three loaded views give params of length 1
                    // holding a list of size 3.
                    aDListener2.onADEvent(new com.qq.e.comm.adevent.ADEvent(2, new List[]{list}));
                }
            }

            @Override 
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
            }

            @Override 
            public void onNoAD(AdError adError) {
                Intrinsics.checkNotNullParameter(adError, StringDecoder.decode(""));
                ADListener aDListener = GdtNativeExpressAd.this.adListener;
                if (aDListener != null) {
                    // SDK failures carry two arguments, the error code as an Integer and the
                    // message, unlike the one-argument -1 form used for empty loads and render
                    // failures.
                    aDListener.onADEvent(new com.qq.e.comm.adevent.ADEvent(1, new Object[]{Integer.valueOf(adError.getErrorCode()), adError.getErrorMsg()}));
                }
            }

            @Override 
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                ADListener aDListener = GdtNativeExpressAd.this.adListener;
                if (aDListener != null) {
                    // Reported as a load failure once for each view the SDK says failed to render.
                    aDListener.onADEvent(new com.qq.e.comm.adevent.ADEvent(1, new Integer[]{-1}));
                }
            }

            @Override 
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
            }
        });
        this.ecpm = -1;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getECPM() {
        return this.ecpm;
    }

    @Override 
    public void loadAD(int i) {
        // The requested count goes to the SDK unchanged, and all views from one load arrive
        // together in a single onADLoaded list.
        this.nativeExpressAd.loadAD(i);
    }

    @Override
    public void setAdListener(ADListener aDListener) {
        this.adListener = aDListener;
    }

    @Override
    public void setECPMLevel(String str) {
    }

    @Override
    public void setMaxVideoDuration(int i) {
        this.nativeExpressAd.setMaxVideoDuration(i);
    }

    @Override
    public void setMinVideoDuration(int i) {
        this.nativeExpressAd.setMinVideoDuration(i);
    }

    @Override
    public void setVideoOption(VideoOption videoOption) {
        this.nativeExpressAd.setVideoOption(videoOption);
    }

    @Override
    public void setVideoPlayPolicy(int i) {
        this.nativeExpressAd.setVideoPlayPolicy(i);
    }

    @Override
    public void loadAD(int i, LoadAdParams loadAdParams) {
        // Same as loadAD(int), but the load parameters are also forwarded to the wrapped ad.
        this.nativeExpressAd.loadAD(i, loadAdParams);
    }
}
