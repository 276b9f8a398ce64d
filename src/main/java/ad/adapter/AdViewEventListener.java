package ad.adapter;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import app.cache.ThreadUtils;
import app.core.StringDecoder;

import com.anythink.nativead.api.ATNativeAdView;
import com.qq.e.comm.adevent.ADEvent;
import com.solroto.adsdk.adapter.topon.TopOnNativeAdapter$checkLifecycle$1;

import stats.event.report.LogReporter;

public final class AdViewEventListener implements b.e.f.b.e {
    public final NativeAdRender render;

    public final b.e.f.b.i_2 adData;


    public final NativeUnifiedAdWrapper nativeUnifiedAd;

    public AdViewEventListener(NativeUnifiedAdWrapper nativeUnifiedADData, b.e.f.b.i_2 adData, NativeAdRender nativeAdRender) {
        this.nativeUnifiedAd = nativeUnifiedADData;
        this.adData = adData;
        this.render = nativeAdRender;
    }

    @Override
    public final void a(ATNativeAdView atNativeAdView, int i) {
    }

    @Override
    public void b(ATNativeAdView aTNativeAdView, b.e.d.f.b.h_2 adItem) {

        if (null != nativeUnifiedAd.adListener) {

            b.d.a.a.a.m0(3, nativeUnifiedAd.adListener);
        }

    }

    @Override
    public void c(ATNativeAdView aTNativeAdView, b.e.d.f.b.h_2 adItem) {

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



        if (null != nativeUnifiedAd.adListener) {
            nativeUnifiedAd.adListener.onADEvent(new ADEvent(4, new Object[]{
                    null == nativeUnifiedAd.nativeAd ? null : nativeUnifiedAd.nativeAd.d,
                    null == nativeUnifiedAd.nativeAd ? null : nativeUnifiedAd.nativeAd.e
            }));

        }


    }


    @Override
    public void d(ATNativeAdView atNativeAdView, b.e.d.f.b.h_2 adItem, boolean z) {
        LogReporter.instance.report(StringDecoder.decode(""), StringDecoder.decode(""), String.valueOf(z));
    }

    @Override
    public void e(ATNativeAdView atNativeAdView) {

    }

    @Override
    public void f(ATNativeAdView atNativeAdView) {

    }
}
