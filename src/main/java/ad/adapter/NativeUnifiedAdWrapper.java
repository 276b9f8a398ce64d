/*
 * Adapts a TopOn ATNative loader to the BaseNativeUnifiedAd mediation interface. loadData sets
 * local extras based on screen width and starts a request. On load, the callback builds an
 * AdViewEventListener around a new NativeAdRender with layout 1 and attaches it and a
 * NativeUnifiedClickListener to the ad. It then renders into a new ATNativeAdView and reports the
 * view. Here success is event type 1 and failure is type 2, the reverse of the express wrapper.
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
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.mediation.interfaces.BaseNativeUnifiedAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//封装广告代理接口
public final class NativeUnifiedAdWrapper extends BaseNativeUnifiedAd {
    public final Context getContext() {
        return this.context;
    }

    public final Context context;
    public final ATNative adLoader;

    /**
     * Set by AdViewEventListener on impression; getECPM returns -1 until then.
     */
    public ATAdInfo nativeAd;


    public ADListener adListener;


    /**
     * The setters for download policy, categories, browser type, video duration and eCPM level are
     * all no-ops.
     */
    @Override
    public final void setDownAPPConfirmPolicy(DownAPPConfirmPolicy downAPPConfirmPolicy) {
    }

    @Override
    public final void loadData(int adCount) {
        //加载广告

        Map<String, Object> eo = new HashMap<>();
        // adCount is ignored; on a 1080-pixel-wide screen the extras are 1080.0f, 0, 0 and -2.
        eo.put(StringDecoder.decode(""), (float) ScreenUtils.getScreenWidth());
        eo.put(StringDecoder.decode(""), 0);
        eo.put(StringDecoder.decode(""), 0);
        eo.put(StringDecoder.decode(""), -2);


        adLoader.setLocalExtra(eo);
        adLoader.makeAdRequest();
    }

    @Override
    public final void setCategories(List<String> list) {
    }

    @Override
    public final void setBrowserType(int i) {
    }

    @Override
    public final void setMaxVideoDuration(int i) {
    }

    @Override
    public final void setMinVideoDuration(int i) {
    }

    @Override
    public final void setECPMLevel(String str) {
    }

    @Override
    public final int getECPM() {
        ATAdInfo nativeAd = this.nativeAd;
        // Truncates the stored eCPM, so 8.7 gives 8.
        return nativeAd == null ? -1 : (int) nativeAd.getEcpm();
    }

    @Override
    public final void setAdListener(ADListener listener) {
        // 保存给客户端传的回调监听
        this.adListener = listener;

    }


    public NativeUnifiedAdWrapper(Context context, String appId, String placementId, String ext) {
        super(context, appId, placementId, ext);
        this.context = context;

        //创建广告加载回调
        this.adLoader = new ATNative(context, placementId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                final NativeUnifiedAdWrapper wrapper = NativeUnifiedAdWrapper.this;

                //加载完成后，获取广告数据
                NativeAd adData = wrapper.adLoader.getNativeAd();


                if (adData == null) {
                    if (null != adListener) {
                        // A null ad counts as a failure: type 2 with code -1.
                        adListener.onADEvent(new ADEvent(2, new Object[]{-1, StringDecoder.decode("")}));
                    }
                } else {
                    // ADSize 0x0 makes the express branch of renderAdView fall back to the screen
                    // width for both width and height.
                    AdViewEventListener eventListener = new AdViewEventListener(wrapper, adData, new NativeAdRender(context, new ADSize(
                            0, 0
                    ), 1));


                    adData.setNativeEventListener(eventListener);

                    NativeUnifiedClickListener clickListener = new NativeUnifiedClickListener(wrapper);

                    adData.setDislikeCallbackListener(clickListener);


                    //创建 ATNativeAdView
                    ATNativeAdView atNativeAdView = new ATNativeAdView(context);

                    // Taken back from the listener so that rendering and the impression-time
                    // lifecycle observer use the same render object.
                    NativeAdRender nativeAdRender =  eventListener.render;

                    adData.renderAdView(atNativeAdView, nativeAdRender);

                    // prepare is given the render's clickableViews list and its close-button
                    // layout params.
                    adData.prepare(atNativeAdView, nativeAdRender.clickableViews, nativeAdRender.createCloseButtonParams());


                    //拿到广告后，返回客户端渲染展示
                    if (null != adListener) {
                        // Success is type 1 and carries a one-element list holding the prepared
                        // view.
                        adListener.onADEvent(new ADEvent(1, new List[]{CoroutineUtils.listOf(atNativeAdView)}));
                    }
                }


            }

            @Override
            public void onNativeAdLoadFail(AdError adErrorInfo) {
                if (null != adListener) {
                    // Load failures carry -1 and the SDK's error description.
                    adListener.onADEvent(new ADEvent(2, new Object[]{-1, adErrorInfo.getDesc()}));
                }
            }
        });


    }

}
