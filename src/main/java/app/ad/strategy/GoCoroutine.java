/*
 * Runs one ad request as a coroutine body. MadStrategyProvider.loadAd launches it, and it calls
 * MadStrategyProvider.INSTANCE.loadAdSuspend with the stored placement, size, type and listener,
 * with cache reuse allowed, then completes with Unit. The label field records whether that call
 * has already been issued, so a resumed run only checks the delivered result instead of calling
 * again.
 */
package app.ad.strategy;

import ad.callback.AdEventListener;
import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;

import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.model.AdType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider$go$1", f = "MadStrategyProvider.kt", l = {
        35}, m = "invokeSuspend")
public final class GoCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // 0 before the load call and 1 once it has been issued; any other value makes invokeSuspend
    // throw.
    public int label;
    public final AdSize size;
    public final AdEventListener listener;
    public final AdType adType;
    public final String placementId;

    public GoCoroutine(String str, AdSize adSize, AdType adType, AdEventListener adEventListener, Continuation<? super GoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.placementId = str;
        this.size = adSize;
        this.adType = adType;
        this.listener = adEventListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                CoroutineUtils.throwOnFailure(obj);
                // Set before the call so that, if loadAdSuspend suspends, the resumption enters
                // case 1 and does not start a second load.
                this.label = 1;
                if (MadStrategyProvider.INSTANCE.loadAdSuspend(this.placementId, this.size, this.adType, this.listener, true, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure delivered with the resumption; otherwise the coroutine simply
                // finishes.
                CoroutineUtils.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance starting at label 0, so two runs never share progress.
        return (Continuation<Unit>) (Continuation) new GoCoroutine(this.placementId, this.size, this.adType, this.listener, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds a new instance for the call instead of reusing this one, then starts it with a
        // Unit result as a fresh run.
        return new GoCoroutine(this.placementId, this.size, this.adType, this.listener, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }
}
