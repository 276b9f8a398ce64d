/*
 * Observer at the end of the show stream. It stores its subscription as the provider's
 * loadDisposable so that release can cancel it. It shows each emitted ad that has a position id in
 * the container, and on error it releases the provider unless a click has already set failed.
 */
package app.ad.strategy;

import android.view.ViewGroup;

import app.core.StringDecoder;
import app.cache.Logger2;
import com.solroto.adsdk.model.AdInfo;

public class ShowAdObserver implements io.reactivex.Observer {

    public final AdProvider provider;
    public final ViewGroup container;

    public ShowAdObserver(AdProvider provider, ViewGroup container) {
        this.provider = provider;
        this.container = container;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        provider.loadDisposable = disposable;
    }

    @Override
    public void onNext(Object obj) {
        AdInfo adInfo = (AdInfo) obj;
        // An ad with a null position id is skipped without logging.
        if (adInfo.getAdPositionId() != null) {
            Logger2.logDebug(StringDecoder.decode("") + adInfo.getAdPositionId() + StringDecoder.decode("") + adInfo.getUnion());
            adInfo.showAd(container);
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger2.logDebug(StringDecoder.decode("") + e.toString());
        if (!provider.failed) {
            AdProvider.release(provider);
        }
    }

    @Override
    public void onComplete() {

    }
}
