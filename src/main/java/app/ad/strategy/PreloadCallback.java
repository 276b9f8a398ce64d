/*
 * Event listener for preloads that has no view or stream. Load, close and click events are
 * forwarded to the cache callback attached to the AdInfo when there is one. A displayed ad is
 * stored in AdCache.adCache under the position id and the caller's callback gets true; any
 * tracking event makes the callback get false.
 */
package app.ad.strategy;

import com.solroto.adsdk.model.AdInfo;

import app.core.StringDecoder;
import ad.callback.AdEventListener;
import app.cache.Logger2;

public final class PreloadCallback extends AdEventListener {

    public final String positionId;
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> callback;

    public PreloadCallback(String positionId, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
        this.positionId = positionId;
        this.callback = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) callback;
    }

    @Override
    public void onAdLoaded(AdInfo adInfo) {
        // Each override first checks its parameters for null and throws before any forwarding.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adInfo, StringDecoder.decode(""));
        AdEventListener cacheCallback = adInfo.getCacheCallback();
        if (cacheCallback != null) {
            cacheCallback.onAdLoaded(adInfo);
        }
    }

    @Override
    public void closeAd(AdInfo adInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adInfo, StringDecoder.decode(""));
        AdEventListener cacheCallback = adInfo.getCacheCallback();
        if (cacheCallback != null) {
            cacheCallback.closeAd(adInfo);
        }
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adInfo, StringDecoder.decode(""));
        AdEventListener cacheCallback = adInfo.getCacheCallback();
        if (cacheCallback != null) {
            cacheCallback.onAdClicked(adInfo);
        }
    }

    @Override
    public void onAdEvent(String just, String eventLabel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(just, StringDecoder.decode(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventLabel, StringDecoder.decode(""));
        Logger2.logDebug(kotlin.jvm.internal.Intrinsics.stringPlus(StringDecoder.decode(""), positionId));
        // Every tracking event reports false, so a caller may see false several times as well as
        // true from displayAd.
        callback.invoke(Boolean.FALSE);
    }

    @Override
    public void displayAd(AdInfo adInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adInfo, StringDecoder.decode(""));
        Logger2.logDebug(kotlin.jvm.internal.Intrinsics.stringPlus(StringDecoder.decode(""), positionId));
        AdCache cache = AdCache.instance;
        String positionId = this.positionId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(positionId, StringDecoder.decode(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adInfo, StringDecoder.decode(""));
        // put replaces any ad already cached for this id; LinkedHashMap keeps the id's original
        // insertion position when its value is replaced.
        AdCache.adCache.put(positionId, adInfo);
        // True is reported only after the ad is in the cache, so a caller reacting to it can
        // already read the entry.
        callback.invoke(Boolean.TRUE);
    }
}
