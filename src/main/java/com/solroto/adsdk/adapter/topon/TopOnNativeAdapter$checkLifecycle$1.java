/*
 * Holds the native ad and its render; onStateChanged ignores every event but ON_DESTROY and then
 * acts on the render alone.
 */
package com.solroto.adsdk.adapter.topon;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ad.adapter.NativeAdRender;

import com.anythink.nativead.api.NativeAd;

/**
 * 自渲染广告曝光后观察顶部页面的生命周期：页面销毁时停止按钮动画并移除观察.
 */
public final class TopOnNativeAdapter$checkLifecycle$1 implements LifecycleEventObserver {

    public final NativeAd adData;
    public final NativeAdRender render;

    public TopOnNativeAdapter$checkLifecycle$1(NativeAd adData, NativeAdRender render) {
        this.adData = adData;
        this.render = render;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (render.pulseAnimation != null) {
                render.pulseAnimation.cancel();
            }
            // Unregisters from source's own lifecycle, so the observer runs its cleanup once and
            // that lifecycle no longer holds it or its render.
            source.getLifecycle().removeObserver(this);
        }
    }
}
