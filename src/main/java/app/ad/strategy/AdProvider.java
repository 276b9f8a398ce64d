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
    public l.a.r.b_2 loadDisposable;
    public l.a.r.b_2 timeoutDisposable;
    public int requestCount = 0;
    public boolean failed;
    public boolean destroyed;
    public volatile boolean loading = false;
    public AdInfo loadedAd;
    public l.a.j_2<AdInfo> emitter;

    public static void release(AdProvider provider) {
        Objects.requireNonNull(provider);
        try {
            if (provider.loadDisposable != null && !provider.loadDisposable.g()) {
                provider.loadDisposable.dispose();
            }
            ThreadUtils.runOnUiThread(new ProviderDestroyTask(provider));
        } catch (Exception e) {
            Logger2.logDebug(provider.tag + e.getMessage());
        }
    }
}
