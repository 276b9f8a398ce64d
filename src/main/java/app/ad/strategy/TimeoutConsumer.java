/*
 * Runs when the 2000 ms close timer from LoadCallback.closeAd fires: it ignores the tick value and
 * releases the provider, ending the session unless AdSubscriber disposed the timer first.
 */
package app.ad.strategy;

import java.util.Objects;

import app.core.StringDecoder;
import app.cache.Logger2;

public final class TimeoutConsumer implements io.reactivex.functions.Consumer {

    public final LoadCallback callback;

    public TimeoutConsumer(LoadCallback loadCallback) {
        this.callback = loadCallback;
    }

    @Override
    public final void accept(Object obj) {
        LoadCallback loadCallback = this.callback;
        Long l = (Long) obj;
        Objects.requireNonNull(loadCallback);
        Logger2.logDebug(StringDecoder.decode(""));
        AdProvider.release(loadCallback.provider);
    }
}
