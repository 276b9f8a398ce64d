/*
 * Continuation object for MadStrategyProvider.loadNativeAd: it carries four saved values, the last
 * resumed value and a label between calls, and on resume re-enters loadNativeAd with itself as the
 * continuation.
 */
package app.ad.strategy;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSelfRenderContinuation extends ContinuationImpl {
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public Object result;
    public int label;

    // Resumes loadNativeAd with the saved state
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Keeps the state in the low bits of label and sets bit 31, so a label of 1 becomes
        // 0x80000001 before re-entry.
        label |= 1 << 31;
        return MadStrategyProvider.loadNativeAd(provider, null, null, null, null, this);
    }

    public final MadStrategyProvider provider;

    public LoadSelfRenderContinuation(MadStrategyProvider provider, Continuation<? super LoadSelfRenderContinuation> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }
}
