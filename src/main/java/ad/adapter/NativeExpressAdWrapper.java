/*
 * Adapts a TopOn ATNative loader to the BaseNativeExpressAd mediation interface. loadAD stores
 * size hints as local extras and starts a request. The loader callback then attaches
 * ExpressAdViewEventListener and ExpressAdClickListener to the loaded ad, renders it with
 * NativeAdRender layout 2 into a new ATNativeAdView, and reports that view or a failure through
 * adListener. Later impression events fill nativeAd, which getECPM reads. setAdListener must be
 * called before the load finishes for the result to be delivered.
 */
package ad.adapter;

import android.content.Context;

import app.cache.ScreenUtils;
import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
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

    public final ATNative adLoader;

    /**
     * Null until ExpressAdViewEventListener reports the first impression.
     */
    public ATAdInfo nativeAd;

    public ADListener adListener;



    @Override
    public final int getECPM() {
        ATAdInfo nativeAd = this.nativeAd;
        // Returns -1 before any impression; otherwise the eCPM is truncated to int, so 12.9
        // becomes 12.
        return nativeAd == null ? -1 : (int) nativeAd.getEcpm();
    }

    @Override
    public final void loadAD(int i) {
        Map<String, Object> map = new HashMap<>();
        // With adSize 360x0 the extras are 360, 360 (the height falls back to the width), 0 and
        // -2; with 360x200 all three height values become 200.
        int width = this.adSize.getWidth() > 0 ? this.adSize.getWidth() : ScreenUtils.getScreenWidth();
        map.put(StringDecoder.decode(""), width);
        map.put(StringDecoder.decode(""), this.adSize.getHeight() > 0 ? this.adSize.getHeight() : width);
        map.put(StringDecoder.decode(""), this.adSize.getHeight() > 0 ? this.adSize.getHeight() : 0);
        map.put(StringDecoder.decode(""), this.adSize.getHeight() > 0 ? this.adSize.getHeight() : -2);
        ATNative loader = adLoader;
        loader.setLocalExtra(map);
        adLoader.makeAdRequest();
    }

    @Override
    public final void setAdListener(ADListener listener) {
        this.adListener =listener;
    }

    @Override
    public final void loadAD(int i, LoadAdParams loadAdParams) {
        // The LoadAdParams are ignored, and loadAD(int) does not use the count either.
        loadAD(i);
    }

    /**
     * These mediation settings are accepted and discarded.
     */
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


    public NativeExpressAdWrapper(Context context, ADSize adSize, String appId, String placementId, String ext) {
        super(context, adSize, appId, placementId, ext);
        this.context = context;
        this.adSize = adSize;

        //创建广告加载回调
        this.adLoader = new ATNative(context, placementId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                //加载完成后，获取广告数据
                NativeAd adData = NativeExpressAdWrapper.this.adLoader.getNativeAd();


                if (adData == null) {
                    if (null != adListener) {
                        // An empty fetch is reported as event type 1 with code -1, the same type
                        // used for a load failure.
                        adListener.onADEvent(new ADEvent(1, new Object[]{-1, StringDecoder.decode("")}));
                    }
                } else {

                    ExpressAdViewEventListener eventListener = new ExpressAdViewEventListener(NativeExpressAdWrapper.this);

                    adData.setNativeEventListener(eventListener);


                    ExpressAdClickListener eventListener1 = new ExpressAdClickListener(NativeExpressAdWrapper.this);

                    adData.setDislikeCallbackListener(eventListener1);

                    ATNativeAdView atNativeAdView = new ATNativeAdView(context);

                    // Layout type 2 and the wrapper's ADSize decide which template is used and
                    // what express height is applied.
                    NativeAdRender nativeAdRender = new NativeAdRender(context, adSize, 2);


                         adData.renderAdView(atNativeAdView, nativeAdRender);

                         // prepare receives the render's clickableViews list and the bottom-end
                         // close-button params.
                         adData.prepare(atNativeAdView, nativeAdRender.clickableViews, nativeAdRender.createCloseButtonParams());



                    if (null != adListener) {
                        // Success is type 2 and carries a one-element list holding the prepared
                        // view.
                        adListener.onADEvent(new ADEvent(2, new List[]{CoroutineUtils.listOf(atNativeAdView)}));
                    }
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adErrorInfo) {

                if (null != adListener) {
                    adListener.onADEvent(new ADEvent(1, new Object[]{
                            -1,  adErrorInfo.getDesc()
                    }));
                }

            }
        });
    }





}
