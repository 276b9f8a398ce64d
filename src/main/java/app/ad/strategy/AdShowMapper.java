/*
 * Maps each emitted ad to an observable. The first ad (requestCount 0) is shown at once in the
 * container, marks the provider as loading and yields an empty observable. Each later ad raises
 * the count and is wrapped in an AdSubscriber, which either parks it until the shown ad closes or
 * emits it straight away.
 */
package app.ad.strategy;

import android.view.ViewGroup;

import app.core.StringDecoder;
import app.cache.Logger2;
import com.solroto.adsdk.model.AdInfo;

public final class AdShowMapper implements io.reactivex.functions.Function {

    public final AdProvider provider;
    public final ViewGroup container;

    public AdShowMapper(AdProvider adProvider, ViewGroup viewGroup) {
        this.provider = adProvider;
        this.container = viewGroup;
    }

    @Override
    public final Object apply(Object obj) {
        AdProvider adProvider = this.provider;
        ViewGroup viewGroup = this.container;
        AdInfo adInfo = (AdInfo) obj;
        // Example: the first ad sees count 0, is shown and leaves the count at 1; the second sees
        // 1, leaves it at 2 and goes through AdSubscriber.
        if (adProvider.requestCount == 0) {
            adProvider.requestCount++;
            adProvider.loading = true;
            Logger2.logDebug(StringDecoder.decode("") + adInfo.getAdPositionId() + StringDecoder.decode("") + adInfo.getUnion());
            adInfo.showAd(viewGroup);
            return io.reactivex.Observable.empty();
        }
        adProvider.requestCount++;
        Logger2.logDebug(StringDecoder.decode("") + adInfo.getAdPositionId() + StringDecoder.decode("") + adInfo.getUnion());
        return io.reactivex.Observable.create(new AdSubscriber(adProvider, adInfo));
    }
}
