package ad.adapter;

import com.anythink.nativead.api.ATNativeAdView;

public final class ExpressAdClickListener extends b.e.f.b.d {
    public final NativeExpressAdWrapper expressAd;

    public ExpressAdClickListener(NativeExpressAdWrapper nativeExpressAdWrapper) {
        this.expressAd =  nativeExpressAdWrapper;
    }

    @Override
    public void a(ATNativeAdView aTNativeAdView, b.e.d.f.b.h_2 adItem) {
        if (null != expressAd.adListener) {
            b.d.a.a.a.m0(7, expressAd.adListener);
        }
    }
}
