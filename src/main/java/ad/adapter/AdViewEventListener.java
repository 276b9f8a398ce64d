/*
 * Relays impression, click and deeplink callbacks from a TopOn native ad to the listener held by a
 * NativeUnifiedAdWrapper, turning them into ADEvent objects. On impression it also stores the ad
 * info on the wrapper, which getECPM reads. It then attaches a lifecycle observer built from the
 * ad and its render to the current top activity. Video callbacks are accepted and ignored.
 */
package ad.adapter;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import app.cache.ThreadUtils;
import app.core.StringDecoder;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.qq.e.comm.adevent.ADEvent;
import com.solroto.adsdk.adapter.topon.TopOnNativeAdapter$checkLifecycle$1;

import sdk.report.LogReporter;

public final class AdViewEventListener implements ATNativeEventExListener {
    /**
     * The render the wrapper passed to renderAdView, handed on unchanged to the lifecycle
     * observer.
     */
    public final NativeAdRender render;

    public final NativeAd adData;


    public final NativeUnifiedAdWrapper nativeUnifiedAd;

    public AdViewEventListener(NativeUnifiedAdWrapper nativeUnifiedADData, NativeAd adData, NativeAdRender nativeAdRender) {
        this.nativeUnifiedAd = nativeUnifiedADData;
        this.adData = adData;
        this.render = nativeAdRender;
    }

    @Override
    public final void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
    }

    @Override
    public void onAdClicked(ATNativeAdView aTNativeAdView, ATAdInfo adItem) {

        // The wrapper's listener is read at callback time, so a listener set after loading still
        // receives the click, forwarded as type 3.
        if (null != nativeUnifiedAd.adListener) {

            nativeUnifiedAd.adListener.onADEvent(new ADEvent(3));
        }

    }

    @Override
    public void onAdImpressed(ATNativeAdView aTNativeAdView, ATAdInfo adItem) {

        // Stored before the event below so the wrapper's getECPM returns this impression's eCPM
        // instead of -1.
        nativeUnifiedAd.nativeAd = adItem;

        // 开启生命周期检测
        // 获取顶部Activity
        Activity activity = ThreadUtils.getTopActivity();
        // 判断顶部Activity是否为空，且是否为ComponentActivity的子类
        if (activity != null && activity instanceof ComponentActivity) {
            ComponentActivity componentActivity = (ComponentActivity) activity;

            // 添加生命周期观察者
            componentActivity.getLifecycle().addObserver(new TopOnNativeAdapter$checkLifecycle$1(adData, render));
        }



        // The parameters are the network firm id and the eCPM; they are null only when adItem
        // itself was null.
        if (null != nativeUnifiedAd.adListener) {
            nativeUnifiedAd.adListener.onADEvent(new ADEvent(4, new Object[]{
                    null == nativeUnifiedAd.nativeAd ? null : nativeUnifiedAd.nativeAd.getNetworkFirmId(),
                    null == nativeUnifiedAd.nativeAd ? null : nativeUnifiedAd.nativeAd.getEcpm()
            }));

        }


    }


    @Override
    public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo adItem, boolean z) {
        LogReporter.INSTANCE.report(StringDecoder.decode(""), StringDecoder.decode(""), String.valueOf(z));
    }

    @Override
    public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

    }

    @Override
    public void onAdVideoStart(ATNativeAdView atNativeAdView) {

    }
}
