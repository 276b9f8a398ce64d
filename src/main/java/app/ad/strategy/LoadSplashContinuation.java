/*
 * Continuation object for MadStrategyProvider.loadSplashAd: five saved values, the last resumed
 * value and a label persist between calls, and resuming re-enters loadSplashAd with itself as the
 * continuation.
 */
package app.ad.strategy;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSplashContinuation extends ContinuationImpl {
    public Object savedArg1;
    public Object savedArg2;
    public Object savedArg3;
    public Object savedArg4;
    public Object savedArg5;
    public Object result;
    public int label;

    // Resumes loadSplashAd with the saved state
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 while keeping the state in the low bits, e.g. label 2 becomes 0x80000002.
        label |= 1 << 31;
        // Every argument besides the provider and this continuation is passed as null.
        return MadStrategyProvider.loadSplashAd(provider, null, null, null, null, this);
    }

    public final MadStrategyProvider provider;

    public LoadSplashContinuation(MadStrategyProvider provider, Continuation<? super LoadSplashContinuation> completion) {
        super((Continuation) completion);
        this.provider = provider;
    }
}
