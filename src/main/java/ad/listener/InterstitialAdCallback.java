/*
 * Extends the unified interstitial listener with a progress callback that carries a price.
 */
package ad.listener;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;

/**
 * @description 插屏广告回调接口
 */
public interface InterstitialAdCallback extends UnifiedInterstitialADListener {

    void onAdProgress(int progress, double price);
}
