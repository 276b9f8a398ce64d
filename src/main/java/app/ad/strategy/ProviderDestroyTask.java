/*
 * UI-thread task posted by AdProvider.release that releases the provider's listener at most once.
 * The destroyed flag guards against repeated release calls; without a listener nothing happens and
 * destroyed stays false.
 */
package app.ad.strategy;

import app.core.StringDecoder;
import ad.callback.AdActionHandler;
import app.cache.Logger2;
import app.cache.ThreadUtils;

public final class ProviderDestroyTask implements ThreadUtils.UiTask {

    public final AdProvider provider;

    public ProviderDestroyTask(AdProvider adProvider) {
        this.provider = adProvider;
    }

    @Override
    public final void execute() {
        AdProvider adProvider = this.provider;
        AdActionHandler adActionHandler = adProvider.listener;
        if (adActionHandler != null && !adProvider.destroyed) {
            adActionHandler.release();
            Logger2.logDebug(StringDecoder.decode(""));
            adProvider.destroyed = true;
        }
    }
}
