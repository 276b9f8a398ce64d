package app.ad.strategy;

import java.util.Objects;

import app.sdk.AdHelper;

public final class LoadAdSubscriber implements l.a.k_2 {

    public final AdProvider provider;
    public final String positionId;

    public LoadAdSubscriber(AdProvider adProvider, String str) {
        this.provider = adProvider;
        this.positionId = str;
    }

    @Override
    public final void a(l.a.j_2 emitter) {
        AdProvider adProvider = this.provider;
        String str = this.positionId;
        Objects.requireNonNull(adProvider);
        AdHelper.loadNativeTemplate(str, new LoadCallback(adProvider, emitter, str));
    }
}
