// Stand-in for the app-named mirror of the TopOn ad SDK (app.adsdk.*; not served here): interstitial callbacks.
package app.adsdk.interstitial.api;

import android.content.Context;

import app.adsdk.core.common.AdErrorInfo;
import app.adsdk.core.common.AdInfo2;
import app.adsdk.core.format.model.AdItem;

public interface InterstitialListener {
    void onAdInfo(Context context, AdItem adItem, AdInfo2 adInfo2);

    void onLoadResult(AdItem adItem, boolean success);

    void onAdLoaded(AdItem adItem);

    void onAdClicked(AdItem adItem);

    void onVideoError(AdErrorInfo errorInfo);

    void onVideoStart(AdItem adItem);

    void onLoadError(AdErrorInfo errorInfo);

    void onAdClosed(AdItem adItem);

    void onVideoComplete(AdItem adItem);

    void onAdReceived();
}
