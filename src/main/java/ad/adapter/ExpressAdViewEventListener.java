package ad.adapter;

import app.core.StringDecoder;

import com.anythink.nativead.api.ATNativeAdView;
import com.qq.e.comm.adevent.ADEvent;

import stats.event.report.LogReporter;

public final class ExpressAdViewEventListener implements b.e.f.b.e {

    public final NativeExpressAdWrapper expressAd;

    public ExpressAdViewEventListener(NativeExpressAdWrapper ad) {
        this.expressAd = ad;
    }

    @Override
    public void c(ATNativeAdView aTNativeAdView, b.e.d.f.b.h_2 adItem) {
        NativeExpressAdWrapper nativeExpressAdWrapper = expressAd;
        nativeExpressAdWrapper.nativeAd = adItem;
        if (null != nativeExpressAdWrapper.adListener) {
            nativeExpressAdWrapper.adListener.onADEvent(new ADEvent(5, new Object[]{
                    adItem.d, null == expressAd.nativeAd ? null : Double.valueOf(expressAd.nativeAd.e)
            }));
        }


    }

    @Override
    public void f(ATNativeAdView atNativeAdView) {

    }

    @Override
    public void e(ATNativeAdView atNativeAdView) {

    }

    @Override
    public void b(ATNativeAdView aTNativeAdView, b.e.d.f.b.h_2 adItem) {
        if (null != expressAd.adListener) {
            b.d.a.a.a.m0(6, expressAd.adListener);
        }
    }

    @Override
    public void d(ATNativeAdView atNativeAdView, b.e.d.f.b.h_2 adItem, boolean z) {
        LogReporter.instance.report(StringDecoder.decode(""), StringDecoder.decode(""), String.valueOf(z));
    }

    @Override
    public void a(ATNativeAdView atNativeAdView, int i) {

    }
}
