/*
 * Turns loader events for one provider session into stream emissions and teardown. displayAd emits
 * the loaded ad on the subscription's emitter and completes it, and onAdEvent advances
 * requestCount and may release the provider. closeAd clears the loading flag, then either hands
 * the parked follow-up ad to its emitter or ends the session, at once or after a 2 second timer. A
 * listener, when set, gets tracking events and results.
 */
package app.ad.strategy;

import com.solroto.adsdk.model.AdInfo;

import app.core.StringDecoder;
import ad.callback.AdActionHandler;
import ad.callback.AdEventListener;
import app.cache.Logger2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class LoadCallback extends AdEventListener {

    public final AdProvider provider;
    public final io.reactivex.ObservableEmitter emitter;
    public final String positionId;

    public LoadCallback(AdProvider provider, io.reactivex.ObservableEmitter emitter, String positionId) {
        this.provider = provider;
        this.emitter = emitter;
        this.positionId = positionId;
    }

    @Override
    public void onAdLoaded(AdInfo adInfo) {
        AdActionHandler listener = provider.listener;
        if (listener != null) {
            Objects.requireNonNull(listener);
        }
    }

    @Override
    public void closeAd(AdInfo adInfo) {
        provider.loading = false;
        if (provider.emitter != null) {
            ((io.reactivex.ObservableEmitter) provider.emitter).onNext(provider.loadedAd);
            ((io.reactivex.ObservableEmitter) provider.emitter).onComplete();
            // Clearing the emitter stops a later close from emitting the same ad again.
            provider.emitter = null;
        } else if (provider.requestCount == 2) {
            AdProvider.release(provider);
        } else if (provider.requestCount == 1) {
            if (provider.timeoutDisposable == null) {
                provider.timeoutDisposable = io.reactivex.Observable.timer(2000L, TimeUnit.MILLISECONDS)
                        .subscribe(new TimeoutConsumer(this));
            } else if (provider.emitter != null) {
                ((io.reactivex.ObservableEmitter) provider.emitter).onNext(provider.loadedAd);
                ((io.reactivex.ObservableEmitter) provider.emitter).onComplete();
                provider.emitter = null;
            } else {
                AdProvider.release(provider);
            }
        }
        AdActionHandler listener = provider.listener;
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        // This flag stops ShowAdObserver.onError from releasing the provider afterwards.
        provider.failed = true;
        try {
            AdActionHandler listener = provider.listener;
            if (listener != null) {
                Objects.requireNonNull(listener);
            }
            Logger2.logDebug(StringDecoder.decode("") + adInfo.getAdPositionId());
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onAdEvent(String just, String eventLabel) {
        // Example: the first event takes requestCount from 0 to 1; the second takes it from 1 to 2
        // and releases the provider if no ad is still showing; at 2 or above the count is left as
        // is. AdShowMapper advances the same counter, so either path can move it past these
        // branches.
        Logger2.logDebug(StringDecoder.decode("") + positionId + StringDecoder.decode("") + eventLabel + StringDecoder.decode("") + just + StringDecoder.decode("") + provider.requestCount);
        if (provider.requestCount == 0) {
            provider.requestCount++;
        } else if (provider.requestCount == 1) {
            provider.requestCount++;
            if (!provider.loading) {
                Logger2.logDebug(StringDecoder.decode(""));
                AdProvider.release(provider);
            }
        }
        AdActionHandler listener = provider.listener;
        if (listener != null) {
            listener.onTrack(positionId, just, eventLabel);
        }
    }

    @Override
    public void displayAd(AdInfo adInfo) {
        // Completes the subscription after this first ad, then reports the result to the listener
        // when one is set.
        Logger2.logDebug(StringDecoder.decode("") + adInfo.getAdPositionId());
        ((io.reactivex.ObservableEmitter) emitter).onNext(adInfo);
        ((io.reactivex.ObservableEmitter) emitter).onComplete();
        AdActionHandler listener = provider.listener;
        if (listener != null) {
            listener.onAdResult(positionId, adInfo);
        }
    }
}
