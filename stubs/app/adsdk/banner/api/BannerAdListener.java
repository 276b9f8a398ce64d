// Stand-in for the app-named mirror of the TopOn ad SDK (app.adsdk.*; not served here): banner callbacks.
package app.adsdk.banner.api;

import android.content.Context;

import app.adsdk.core.common.AdErrorInfo;
import app.adsdk.core.common.AdInfo2;
import app.adsdk.core.format.model.AdItem;

public interface BannerAdListener {
    void onAdInfo(Context context, AdItem adItem, AdInfo2 adInfo2);

    void onError(AdErrorInfo errorInfo);

    void onLoadError(AdErrorInfo errorInfo);

    void onAdLoaded(AdItem adItem);

    void onAdReady();

    void onLoadResult(boolean success, AdItem adItem, boolean fromCache);

    void onAdImpression(AdItem adItem);

    void onAdClicked(AdItem adItem);

    void onAdClosed(AdItem adItem);
}
