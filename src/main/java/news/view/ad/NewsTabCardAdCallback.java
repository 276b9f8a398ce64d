package news.view.ad;

import androidx.cardview.widget.CardView;

import ad.callback.AdEventListener;

import app.core.StringDecoder;

import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.news.view.NewsTabView;

import n.t.c.j_2;

public final class NewsTabCardAdCallback extends AdEventListener {

    public final NewsTabView view;

    public NewsTabCardAdCallback(NewsTabView view) {
        this.view = view;
    }

    @Override
    public void onAdLoaded(AdInfo adInfo) {
        j_2.e(adInfo, StringDecoder.decode(""));
        view.adShown = true;
    }

    @Override
    public void displayAd(AdInfo adInfo) {
        j_2.e(adInfo, StringDecoder.decode(""));
        CardView cardView = view.getBinding().adContainer;
        j_2.d(cardView, StringDecoder.decode(""));
        adInfo.showAd(cardView);
    }
}
