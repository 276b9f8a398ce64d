/*
 * Base ad callback whose hooks do nothing by default, so subclasses override only the events they
 * need; closing is the exception and hides the ad.
 */
package ad.callback;

import androidx.annotation.NonNull;

import com.solroto.adsdk.model.AdInfo;

/**
 * @description 广告事件回调，默认实现为空，关闭时隐藏广告
 */
public class AdEventListener {

    /** 展示广告 */
    public void displayAd(@NonNull AdInfo adInfo) {}

    /** 广告数据加载完成 */
    public void onAdLoaded(@NonNull AdInfo adInfo) {}

    /** 关闭广告 */
    public void closeAd(@NonNull AdInfo adInfo) {
        adInfo.hideAd();
    }

    /** 广告被点击 */
    public void onAdClicked(@NonNull AdInfo adInfo) {}

    /** 广告事件回调 */
    public void onAdEvent(String event, String message) {}
}
