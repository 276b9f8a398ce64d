package ad.adapter;

import android.content.Context;

import app.cache.ScreenUtils;
import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;

import b.e.d.f.c0;

import com.anythink.nativead.api.ATNativeAdView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.mediation.interfaces.BaseNativeExpressAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NativeExpressAdWrapper extends BaseNativeExpressAd {

    public final Context context;
    public final Context getContext() {
        return this.context;
    }


    public final ADSize adSize;

    public final b.e.f.b.a adLoader;

    public b.e.d.f.b.h_2 nativeAd;

    public ADListener adListener;



    @Override
    public final int getECPM() {
        b.e.d.f.b.h_2 nativeAd = this.nativeAd;
        return nativeAd == null ? -1 : (int) nativeAd.e;
    }

    @Override
    public final void loadAD(int i) {
        Map<String, Object> map = new HashMap<>();
        int width = this.adSize.getWidth() > 0 ? this.adSize.getWidth() : ScreenUtils.getScreenWidth();
        map.put(StringDecoder.decode(""), width);
        map.put(StringDecoder.decode(""), this.adSize.getHeight() > 0 ? this.adSize.getHeight() : width);
        map.put(StringDecoder.decode(""), this.adSize.getHeight() > 0 ? this.adSize.getHeight() : 0);
        map.put(StringDecoder.decode(""), this.adSize.getHeight() > 0 ? this.adSize.getHeight() : -2);
        b.e.f.b.a loader = adLoader;
        c0.b().c(loader.c, map);
        adLoader.b();
    }

    @Override
    public final void setAdListener(ADListener listener) {
        this.adListener =listener;
    }

    @Override
    public final void loadAD(int i, LoadAdParams loadAdParams) {
        loadAD(i);
    }

    @Override
    public final void setECPMLevel(String str) {
    }

    @Override
    public final void setMaxVideoDuration(int i) {
    }

    @Override
    public final void setMinVideoDuration(int i) {
    }

    @Override
    public final void setVideoPlayPolicy(int i) {
    }

    @Override
    public final void setVideoOption(VideoOption videoOption) {
    }


    public NativeExpressAdWrapper(Context context, ADSize adSize, String appId, String placementId, String str4) {
        super(context, adSize, appId, placementId, str4);
        this.context = context;
        this.adSize = adSize;

        //创建广告加载回调
        this.adLoader = new b.e.f.b.a(context, placementId, new b.e.f.b.g_2() {
            @Override
            public void a() {
                //加载完成后，获取广告数据
                b.e.f.b.i_2 adData = NativeExpressAdWrapper.this.adLoader.a();


                if (adData == null) {
                    if (null != adListener) {
                        adListener.onADEvent(new ADEvent(1, new Object[]{-1, StringDecoder.decode("")}));
                    }
                } else {

                    ExpressAdViewEventListener eventListener = new ExpressAdViewEventListener(NativeExpressAdWrapper.this);

                    if (!adData.i) {
                            adData.e = eventListener;
                    }


                    ExpressAdClickListener eventListener1 = new ExpressAdClickListener(NativeExpressAdWrapper.this);

                    if (!adData.i) {
                            adData.f_4 = eventListener1;
                    }

                    ATNativeAdView atNativeAdView = new ATNativeAdView(context);

                    NativeAdRender nativeAdRender = new NativeAdRender(context, adSize, 2);


                         adData.d(atNativeAdView, nativeAdRender);

                         adData.c(atNativeAdView, nativeAdRender.clickableViews, nativeAdRender.createCloseButtonParams());



                    if (null != adListener) {
                        adListener.onADEvent(new ADEvent(2, new List[]{CoroutineUtils.listOf(atNativeAdView)}));
                    }
                }
            }

            @Override
            public void b(b.e.d.c.n_2 adErrorInfo) {

                if (null != adListener) {
                    adListener.onADEvent(new ADEvent(1, new Object[]{
                            -1,  adErrorInfo.b_4
                    }));
                }

            }
        });
    }





}
