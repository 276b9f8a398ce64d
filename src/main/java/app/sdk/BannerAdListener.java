/*
 * Ad callback that, once an ad is ready, shows it inside the ViewGroup given at construction; the
 * same container is reused for every ad.
 */
package app.sdk;

import android.view.ViewGroup;

import ad.callback.AdEventListener;

import app.core.StringDecoder;

import com.solroto.adsdk.model.AdInfo;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener extends AdEventListener {
    public final ViewGroup container;

    public BannerAdListener(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    @Override
    public void displayAd(AdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, StringDecoder.decode(""));
        adInfo.showAd(this.container);
    }
}
