/*
 * Emits one follow-up ad when subscribed, unless an ad is still showing. While provider.loading is
 * true it stores the emitter and the ad in the provider so LoadCallback.closeAd can emit them
 * later. Otherwise it cancels any pending close timeout and emits the ad now.
 */
package app.ad.strategy;

import app.core.StringDecoder;
import app.cache.Logger2;
import com.solroto.adsdk.model.AdInfo;

public final class AdSubscriber implements io.reactivex.ObservableOnSubscribe {

    public final AdProvider provider;
    public final AdInfo adInfo;

    public AdSubscriber(AdProvider adProvider, AdInfo adInfo) {
        this.provider = adProvider;
        this.adInfo = adInfo;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        AdProvider adProvider = this.provider;
        AdInfo adInfo = this.adInfo;
        // Only one parked ad and emitter are kept; a second subscription while loading overwrites
        // the first.
        if (adProvider.loading) {
            adProvider.emitter = emitter;
            adProvider.loadedAd = adInfo;
            Logger2.logDebug(StringDecoder.decode("") + adInfo.getAdPositionId() + StringDecoder.decode("") + adInfo.getUnion());
            return;
        }
        // Disposing the timer stops TimeoutConsumer from releasing the provider after this ad has
        // been handed on.
        if (adProvider.timeoutDisposable != null && !adProvider.timeoutDisposable.isDisposed()) {
            adProvider.timeoutDisposable.dispose();
        }
        Logger2.logDebug(StringDecoder.decode("") + adInfo.getAdPositionId() + StringDecoder.decode("") + adInfo.getUnion());
        ((io.reactivex.ObservableEmitter) emitter).onNext(adInfo);
    }
}
