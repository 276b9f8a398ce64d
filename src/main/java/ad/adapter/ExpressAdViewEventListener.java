/*
 * Relays impression and click callbacks from a TopOn native ad to the listener of a
 * NativeExpressAdWrapper as ADEvents of types 5 and 6. It also logs deeplink results through
 * LogReporter and ignores video callbacks. The impression handler stores the ad info that the
 * wrapper's getECPM reads.
 */
package ad.adapter;

import app.core.StringDecoder;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.qq.e.comm.adevent.ADEvent;

import sdk.report.LogReporter;

public final class ExpressAdViewEventListener implements ATNativeEventExListener {

    public final NativeExpressAdWrapper expressAd;

    public ExpressAdViewEventListener(NativeExpressAdWrapper ad) {
        this.expressAd = ad;
    }

    @Override
    public void onAdImpressed(ATNativeAdView aTNativeAdView, ATAdInfo adItem) {
        NativeExpressAdWrapper nativeExpressAdWrapper = expressAd;
        // Saved first so that getECPM and the eCPM parameter below both see this impression.
        nativeExpressAdWrapper.nativeAd = adItem;
        if (null != nativeExpressAdWrapper.adListener) {
            nativeExpressAdWrapper.adListener.onADEvent(new ADEvent(5, new Object[]{
                    adItem.getNetworkFirmId(), null == expressAd.nativeAd ? null : Double.valueOf(expressAd.nativeAd.getEcpm())
            }));
        }


    }

    @Override
    public void onAdVideoStart(ATNativeAdView atNativeAdView) {

    }

    @Override
    public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

    }

    @Override
    public void onAdClicked(ATNativeAdView aTNativeAdView, ATAdInfo adItem) {
        if (null != expressAd.adListener) {
            expressAd.adListener.onADEvent(new ADEvent(6));
        }
    }

    @Override
    public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo adItem, boolean z) {
        LogReporter.INSTANCE.report(StringDecoder.decode(""), StringDecoder.decode(""), String.valueOf(z));
    }

    @Override
    public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

    }
}
