/*
 * Continuation object for a suspending MadStrategyProvider call; it keeps saved locals and the
 * state label while suspended and, on resume, re-enters MadStrategyProvider.loadBannerAd with
 * itself as the continuation.
 */
package app.ad.strategy;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider", f = "MadStrategyProvider.kt", l = {240}, m = "loadNativeTemplate")
public final class NativeTemplateLoadCoroutine extends ContinuationImpl {

	public Object savedAd;

	public Object savedCodeId;

	public Object savedInfo;

	public Object savedLayer;

	public Object result;

	public int label;

	public final MadStrategyProvider provider;

	@Override
	public final Object invokeSuspend(Object result) {

		this.result = result;

		// Sets the sign bit (1 << 31, Integer.MIN_VALUE) and keeps the low state bits, e.g. label
		// 1 becomes 0x80000001.
		label |= 1 << 31;
		// The five null arguments do not start a new load; passing this object lets the call
		// continue from its saved state.
		return MadStrategyProvider.loadBannerAd(provider, null, null, null, null, null, this);
	}

	public NativeTemplateLoadCoroutine(MadStrategyProvider provider, Continuation<? super NativeTemplateLoadCoroutine> completion) {
		super((Continuation) completion);
		this.provider = provider;
	}

}
