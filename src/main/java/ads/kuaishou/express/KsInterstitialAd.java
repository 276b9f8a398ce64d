package ads.kuaishou.express;

import android.app.Activity;

import ads.interstitial.BaiduInterstitialAd;

/**
 * 快手插屏广告: the app makes no Kuaishou interstitial request either, so a load reports no ad (onNoAD) at once.
 */
public final class KsInterstitialAd extends BaiduInterstitialAd {
    public KsInterstitialAd(Activity activity, String appId, String placementId, String ext) {
        super(activity, appId, placementId, ext);
    }
}
