package app.ad.strategy;

import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.model.AdType;

import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;
import o.a.c0;

@n.r.j.a.e(c = "com.solroto.adsdk.provider.MadStrategyProvider$goPreload$2", f = "MadStrategyProvider.kt", l = 41, m = "invokeSuspend")
public final class GoPreloadCoroutine extends n.r.j.a.i_2 implements n.t.b.p_2 {

    public int label;
    public final String positionId;
    public final AdSize size;
    public final AdType type;
    public final n.t.b.l_2<Boolean, n.n_2> callback;

    public GoPreloadCoroutine(String positionId, AdSize size, AdType type, n.t.b.l_2<? super Boolean, n.n_2> callback, n.r.d<? super GoPreloadCoroutine> completion) {
        super(2, (n.r.d) completion);
        this.positionId = positionId;
        this.size = size;
        this.type = type;
        this.callback = (n.t.b.l_2<Boolean, n.n_2>) callback;
    }

    @Override
    public final n.r.d<n.n_2> create(Object value, n.r.d<?> completion) {
        return (n.r.d<n.n_2>) (n.r.d) new GoPreloadCoroutine(positionId, size, type, callback, (n.r.d) completion);
    }

    @Override
    public Object invoke(Object scopeValue, Object completionValue) {
        c0 scope = (c0) scopeValue;
        n.r.d completion = (n.r.d) completionValue;
        return new GoPreloadCoroutine(positionId, size, type, callback, completion).invokeSuspend(n.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final Object suspended = n.r.i.a.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                CoroutineUtils.throwOnFailure($result);
            } else {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
        } else {
            CoroutineUtils.throwOnFailure($result);
            MadStrategyProvider madStrategyProvider = MadStrategyProvider.INSTANCE;
            this.label = 1;
            if (madStrategyProvider.loadAdSuspend(positionId, size, type, new PreloadCallback(positionId, callback), false, this) == suspended) {
                return suspended;
            }
        }
        return n.n_2.a;
    }
}
