/*
 * Suspendable block that preloads one ad. It calls MadStrategyProvider.loadAdSuspend for the
 * position, size and type with a PreloadCallback, so the loaded ad is cached and the Boolean
 * callback is told the outcome. label records the resume point: 0 means not started and 1 means
 * resumed after loadAdSuspend suspended.
 */
package app.ad.strategy;

import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.model.AdType;

import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;
import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider$goPreload$2", f = "MadStrategyProvider.kt", l = 41, m = "invokeSuspend")
public final class GoPreloadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public int label;
    public final String positionId;
    public final AdSize size;
    public final AdType type;
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> callback;

    public GoPreloadCoroutine(String positionId, AdSize size, AdType type, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback, kotlin.coroutines.Continuation<? super GoPreloadCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.positionId = positionId;
        this.size = size;
        this.type = type;
        this.callback = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) callback;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new GoPreloadCoroutine(positionId, size, type, callback, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public Object invoke(Object scopeValue, Object completionValue) {
        CoroutineScope scope = (CoroutineScope) scopeValue;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionValue;
        return new GoPreloadCoroutine(positionId, size, type, callback, completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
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
            // Label must be set before the call, so that a resume lands in the label 1 branch
            // instead of running the load again.
            this.label = 1;
            // PreloadCallback wraps the callback: displayAd reports true and each tracking event
            // reports false.
            if (madStrategyProvider.loadAdSuspend(positionId, size, type, new PreloadCallback(positionId, callback), false, this) == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
