/*
 * Maps Pangle full-screen video callbacks onto the interstitial listeners held by
 * FullScreenInterstitialAd. Close, bar click and show go to its ad listener, and video completion
 * goes to its media listener. Each callback reads the listener field when it fires and skips a
 * null one. Showing also marks the ad as used, which makes isValid return false.
 */
package ads.splash.impl;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;

public final class FullScreenInteraction implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    public final FullScreenInterstitialAd ad;

    public FullScreenInteraction(FullScreenInterstitialAd ad) {
        this.ad = ad;
    }

    // TTFullScreenVideoAd-视频被跳过
    @Override
    public void onSkippedVideo() {
    }

    // TTFullScreenVideoAd-关闭按钮被点击
    @Override
    public void onAdClose() {
        UnifiedInterstitialADListener addListener = ad.adListener;
        if (addListener != null) {
            addListener.onADClosed();
        }
    }

    // 插屏广告，视频广告栏被点击
    @Override
    public void onAdVideoBarClick() {
        UnifiedInterstitialADListener addListener = ad.adListener;
        if (addListener != null) {
            addListener.onADClicked();
        }
    }

    // 插屏广告-视频广告播放完成
    @Override
    public void onVideoComplete() {
        UnifiedInterstitialMediaListener aListener = ad.mediaListener;
        if (aListener != null) {
            aListener.onVideoComplete();
        }
    }

    // 插屏广告-视频广告素材展示.
    @Override
    public void onAdShow() {
        UnifiedInterstitialADListener addListener = ad.adListener;
        if (addListener != null) {
            addListener.onADExposure();
        }
        // This is set even when no listener is attached, so validity follows the exposure itself
        // and not whether anyone was told.
        ad.adShown = true;
    }
}
