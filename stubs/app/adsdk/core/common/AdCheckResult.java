// Stand-in for the app-named mirror of the TopOn ad SDK (app.adsdk.*; not served here): whether an ad is loading
// or ready to show.
package app.adsdk.core.common;

import app.adsdk.core.format.model.AdItem;

public class AdCheckResult {

    public final boolean loading;
    public final boolean ready;
    public final AdItem adItem;

    public AdCheckResult(boolean loading, boolean ready, AdItem adItem) {
        this.loading = loading;
        this.ready = ready;
        this.adItem = adItem;
    }
}
