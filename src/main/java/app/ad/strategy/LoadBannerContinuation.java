package app.ad.strategy;

@n.r.j.a.e(c = "com.solroto.adsdk.provider.MadStrategyProvider", f = "MadStrategyProvider.kt", l = {316}, m = "loadBanner")
public final class LoadBannerContinuation extends n.r.j.a.c {

    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object result;

    public int label;

    public final MadStrategyProvider provider;

    public LoadBannerContinuation(MadStrategyProvider provider, n.r.d<? super LoadBannerContinuation> completion) {
        super((n.r.d) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return MadStrategyProvider.loadNativeExpressAd(provider, null, null, null, null, this);
    }
}
