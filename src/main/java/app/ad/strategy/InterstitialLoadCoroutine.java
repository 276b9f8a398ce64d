/*
 * Continuation object for the suspending MadStrategyProvider.loadInterstitialAd call; it holds
 * saved locals and the state label across suspension, and on resume feeds the result back into
 * that method.
 */
package app.ad.strategy;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider", f = "MadStrategyProvider.kt", l = {469}, m = "loadInterstitial")
public final class InterstitialLoadCoroutine extends ContinuationImpl {

	public Object savedAd;

	public Object savedCodeId;

	public Object savedInfo;

	public Object savedLayer;

	public Object savedHandler;

	public Object result;

	public int label;

	public final MadStrategyProvider provider;

	@Override
	public final Object invokeSuspend(Object result) {

		this.result = result;
		// Sets the sign bit (1 << 31, which is Integer.MIN_VALUE) while keeping the low state
		// bits, e.g. label 1 becomes 0x80000001.
		this.label |= 1 << 31;

		// The null arguments are not a new request; this object is passed as the continuation so
		// the call can continue from its saved state.
		return MadStrategyProvider.loadInterstitialAd(provider, null, null, null, null, this);

	}

	public InterstitialLoadCoroutine(MadStrategyProvider provider, Continuation<? super InterstitialLoadCoroutine> completion) {
		super((Continuation) completion);
		this.provider = provider;
	}

}
