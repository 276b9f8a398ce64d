package app.ad.strategy;

import ad.callback.AdEventListener;
import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;

import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.model.AdType;

import n.n_2;
import n.r.d;

@n.r.j.a.e(c = "com.solroto.adsdk.provider.MadStrategyProvider$go$1", f = "MadStrategyProvider.kt", l = {
        35}, m = "invokeSuspend")
public final class GoCoroutine extends n.r.j.a.i_2 implements n.t.b.p_2 {
    public int label;
    public final AdSize size;
    public final AdEventListener listener;
    public final AdType adType;
    public final String placementId;

    public GoCoroutine(String str, AdSize adSize, AdType adType, AdEventListener adEventListener, d<? super GoCoroutine> d1) {
        super(2, (d) d1);
        this.placementId = str;
        this.size = adSize;
        this.adType = adType;
        this.listener = adEventListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = n.r.i.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                CoroutineUtils.throwOnFailure(obj);
                this.label = 1;
                if (MadStrategyProvider.INSTANCE.loadAdSuspend(this.placementId, this.size, this.adType, this.listener, true, this) == result) {
                    return result;
                }
                break;
            case 1:
                CoroutineUtils.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        return n_2.a;
    }

    @Override
    public final d<n_2> create(Object obj, d<?> continuation) {
        return (d<n_2>) (d) new GoCoroutine(this.placementId, this.size, this.adType, this.listener, (d) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new GoCoroutine(this.placementId, this.size, this.adType, this.listener, (d) continuation).invokeSuspend(n_2.a);
    }
}
