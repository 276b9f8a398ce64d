/*
 * Connects template ad events to a news tab view: loading marks the view as having an ad, and
 * display places the ad in the view's card container.
 */
package news.view.ad;

import androidx.cardview.widget.CardView;

import ad.callback.AdEventListener;

import app.core.StringDecoder;

import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.news.view.NewsTabView;

import kotlin.jvm.internal.Intrinsics;

public final class NewsTabCardAdCallback extends AdEventListener {

    public final NewsTabView view;

    public NewsTabCardAdCallback(NewsTabView view) {
        this.view = view;
    }

    @Override
    public void onAdLoaded(AdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, StringDecoder.decode(""));
        // Set when the ad data arrives, whether or not displayAd later renders it.
        view.adShown = true;
    }

    @Override
    public void displayAd(AdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, StringDecoder.decode(""));
        CardView cardView = view.getBinding().adContainer;
        Intrinsics.checkNotNullExpressionValue(cardView, StringDecoder.decode(""));
        adInfo.showAd(cardView);
    }
}
