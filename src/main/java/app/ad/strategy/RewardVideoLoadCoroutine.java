/*
 * Continuation object for the suspending MadStrategyProvider.loadRewardVideoAd call; it holds
 * saved locals and the state label across suspension and, on resume, hands the result back to that
 * method.
 */
package app.ad.strategy;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider", f = "MadStrategyProvider.kt", l = {567}, m = "loadRewardVideo")
public final class RewardVideoLoadCoroutine extends ContinuationImpl {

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
		// Sets the sign bit (1 << 31, which equals Integer.MIN_VALUE) without touching the low
		// state bits, e.g. label 1 becomes 0x80000001.
		this.label |= 1 << 31;

		// The null arguments are not a new request; this object goes in as the continuation so the
		// call resumes from its saved state.
		return MadStrategyProvider.loadRewardVideoAd(provider, null, null, null, null, this);
	}

	public RewardVideoLoadCoroutine(MadStrategyProvider provider, Continuation<? super RewardVideoLoadCoroutine> completion) {
		super((Continuation) completion);
		this.provider = provider;
	}

}
