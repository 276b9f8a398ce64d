/*
 * On each subscription starts a native template load through AdHelper. It hands over a
 * LoadCallback carrying the provider, this subscription's emitter and the position id, so loader
 * events drive the stream.
 */
package app.ad.strategy;

import java.util.Objects;

import app.sdk.AdHelper;

public final class LoadAdSubscriber implements io.reactivex.ObservableOnSubscribe {

    public final AdProvider provider;
    public final String positionId;

    public LoadAdSubscriber(AdProvider adProvider, String str) {
        this.provider = adProvider;
        this.positionId = str;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        AdProvider adProvider = this.provider;
        String str = this.positionId;
        Objects.requireNonNull(adProvider);
        AdHelper.loadNativeTemplate(str, new LoadCallback(adProvider, emitter, str));
    }
}
