package ads.kuaishou.express;

import android.content.Context;

import ads.splashscreen.BaiduSplashAd;

/**
 * 快手开屏广告: the app makes no Kuaishou splash request either, so a fetch reports no ad (event 2) at once.
 */
public final class KsSplashAd extends BaiduSplashAd {
    public KsSplashAd(Context context, String appId, String placementId, String ext) {
        super(context, appId, placementId, ext);
    }
}
