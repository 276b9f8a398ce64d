/*
 * Holds the state of one ad load-and-show session, which AdShowMapper, AdSubscriber and
 * LoadCallback read and write: the request counter, the loading flag, and the parked emitter and
 * ad. It also keeps the disposables for the load stream and the close timeout. release ends a
 * session by disposing the load subscription and posting a UI-thread task that releases the
 * listener.
 */
package app.ad.strategy;

import com.solroto.adsdk.model.AdInfo;

import java.util.Objects;

import app.core.StringDecoder;
import ad.callback.AdActionHandler;
import app.cache.Logger2;
import app.cache.ThreadUtils;

public class AdProvider {

    public final String tag = StringDecoder.decode("");
    public AdActionHandler listener;
    public io.reactivex.disposables.Disposable loadDisposable;
    public io.reactivex.disposables.Disposable timeoutDisposable;
    /**
     * Shared counter. AdShowMapper and LoadCallback.onAdEvent both advance it, and the values 0, 1
     * and 2 pick different branches there.
     */
    public int requestCount = 0;
    public boolean failed;
    public boolean destroyed;
    public volatile boolean loading = false;
    public AdInfo loadedAd;
    public io.reactivex.ObservableEmitter<AdInfo> emitter;

    /**
     * Disposal runs on the calling thread and listener release is posted to the UI thread; other
     * exceptions are only logged, but a null provider still throws from the null check.
     */
    public static void release(AdProvider provider) {
        Objects.requireNonNull(provider);
        try {
            if (provider.loadDisposable != null && !provider.loadDisposable.isDisposed()) {
                provider.loadDisposable.dispose();
            }
            ThreadUtils.runOnUiThread(new ProviderDestroyTask(provider));
        } catch (Exception e) {
            Logger2.logDebug(provider.tag + e.getMessage());
        }
    }
}
