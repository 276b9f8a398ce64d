package ad.adapter;

import com.anythink.nativead.api.ATNativeAdView;

public final class NativeUnifiedClickListener extends b.e.f.b.d {
    public final NativeUnifiedAdWrapper nativeUnifiedAd;

    public NativeUnifiedClickListener(NativeUnifiedAdWrapper nativeUnifiedADData) {
        this.nativeUnifiedAd = nativeUnifiedADData;
    }

    @Override
    public void a(ATNativeAdView aTNativeAdView, b.e.d.f.b.h_2 adItem) {
        if (null != nativeUnifiedAd.adListener) {
            b.d.a.a.a.m0(7, nativeUnifiedAd.adListener);
        }


    }

}
