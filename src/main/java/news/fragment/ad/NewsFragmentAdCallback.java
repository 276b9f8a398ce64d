/*
 * Ties ad events to a news tab fragment: a displayed ad goes into the fragment's ad container, and
 * closing hides the ad and marks the fragment as closed.
 */
package news.fragment.ad;

import androidx.annotation.NonNull;

import ad.callback.AdEventListener;

import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.news.fragment.NewsTabFragment;

/**
 * @description 新闻Fragment广告回调
 */
public class NewsFragmentAdCallback extends AdEventListener {

    public final NewsTabFragment fragment;

    public NewsFragmentAdCallback(NewsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void displayAd(@NonNull AdInfo adInfo) {
        adInfo.showAd(fragment.binding.adContainer);
    }

    @Override
    public void closeAd(@NonNull AdInfo adInfo) {
        // Repeats the base hide step because this override does not call super.
        adInfo.hideAd();
        fragment.adClosed = true;
    }
}
