package app.ad.strategy;

import com.solroto.adsdk.model.AdInfo;

import app.core.StringDecoder;
import ad.callback.AdEventListener;
import app.cache.Logger2;

public final class PreloadCallback extends AdEventListener {

    public final String positionId;
    public final n.t.b.l_2<Boolean, n.n_2> callback;

    public PreloadCallback(String positionId, n.t.b.l_2<? super Boolean, n.n_2> callback) {
        this.positionId = positionId;
        this.callback = (n.t.b.l_2<Boolean, n.n_2>) callback;
    }

    @Override
    public void onAdLoaded(AdInfo adInfo) {
        n.t.c.j_2.e(adInfo, StringDecoder.decode(""));
        AdEventListener cacheCallback = adInfo.getCacheCallback();
        if (cacheCallback != null) {
            cacheCallback.onAdLoaded(adInfo);
        }
    }

    @Override
    public void closeAd(AdInfo adInfo) {
        n.t.c.j_2.e(adInfo, StringDecoder.decode(""));
        AdEventListener cacheCallback = adInfo.getCacheCallback();
        if (cacheCallback != null) {
            cacheCallback.closeAd(adInfo);
        }
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        n.t.c.j_2.e(adInfo, StringDecoder.decode(""));
        AdEventListener cacheCallback = adInfo.getCacheCallback();
        if (cacheCallback != null) {
            cacheCallback.onAdClicked(adInfo);
        }
    }

    @Override
    public void onAdEvent(String just, String eventLabel) {
        n.t.c.j_2.e(just, StringDecoder.decode(""));
        n.t.c.j_2.e(eventLabel, StringDecoder.decode(""));
        Logger2.logDebug(n.t.c.j_2.k(StringDecoder.decode(""), positionId));
        callback.invoke(Boolean.FALSE);
    }

    @Override
    public void displayAd(AdInfo adInfo) {
        n.t.c.j_2.e(adInfo, StringDecoder.decode(""));
        Logger2.logDebug(n.t.c.j_2.k(StringDecoder.decode(""), positionId));
        AdCache cache = AdCache.instance;
        String positionId = this.positionId;
        n.t.c.j_2.e(positionId, StringDecoder.decode(""));
        n.t.c.j_2.e(adInfo, StringDecoder.decode(""));
        AdCache.adCache.put(positionId, adInfo);
        callback.invoke(Boolean.TRUE);
    }
}
