/*
 * Suspending block that loads one native template ad through a BaseNativeExpressAd and yields the
 * first rendered View, or null. invoke runs invokeSuspend on a fresh copy from create. State 0
 * attaches a NativeTemplateAdListener bound to a new cancellable continuation, calls loadAD(1) and
 * suspends. The listener resumes it with a View or null, which state 1 returns.
 */
package app.ad.strategy;

import ad.callback.AdEventListener;
import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;
import com.qq.e.mediation.interfaces.BaseNativeExpressAd;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider$loadNativeTemplate$view$1", f = "MadStrategyProvider.kt", l = {647}, m = "invokeSuspend")
public final class NativeTemplateViewCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

	// These fields hold copies of the captured values while suspended.
	public Object savedAd;

	public Object savedInfo;

	public Object savedLayer;

	public Object savedCodeId;

	public Object savedHandler;

	// 0 before the load and 1 after loadAD has been issued; any other value makes invokeSuspend
	// throw.
	public int label;

	public final BaseNativeExpressAd nativeAd;

	public final AdInfo adInfo;

	public final AdLayerModel layerModel;

	public final AdCodeIdModel codeIdModel;

	public final AdEventListener adHandler;

	public NativeTemplateViewCoroutine(BaseNativeExpressAd nativeAd, AdInfo adInfo, AdLayerModel layerModel, AdCodeIdModel codeIdModel, AdEventListener adHandler, Continuation<? super NativeTemplateViewCoroutine> completion) {
		// An arity of 2 matches the scope and continuation taken by invoke.
		super(2, (Continuation) completion);
		this.nativeAd = nativeAd;
		this.adInfo = adInfo;
		this.layerModel = layerModel;
		this.codeIdModel = codeIdModel;
		this.adHandler = adHandler;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		// The scope argument is dropped; copies share the same ad, models and handler.
		return (Continuation<Unit>) (Continuation) new NativeTemplateViewCoroutine(nativeAd, adInfo, layerModel, codeIdModel, adHandler, (Continuation) completion);
	}

	@Override
	public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
		// A fresh copy keeps label at 0 for every invoke.
		return ((NativeTemplateViewCoroutine) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (this.label) {
			default:
				throw new IllegalStateException(StringDecoder.decode(""));
			case 0:
				CoroutineUtils.throwOnFailure(result);
				BaseNativeExpressAd ad = nativeAd;
				AdInfo info = adInfo;
				AdLayerModel layer = layerModel;
				AdCodeIdModel codeId = codeIdModel;
				AdEventListener handler = adHandler;

				this.savedAd = ad;
				this.savedInfo = info;
				this.savedLayer = layer;
				this.savedCodeId = codeId;
				this.savedHandler = handler;
				// label becomes 1 before loadAD, so a resume during or after loading lands in case
				// 1.
				this.label = 1;

				// suspends until the listener resumes with the rendered view or null
				CancellableContinuationImpl continuation = new CancellableContinuationImpl(CoroutineUtils.intercepted(this), 1);
				// Must run before the listener holds the continuation, so cancelling the enclosing
				// coroutine ends the wait.
				continuation.initCancellability();

				// Attaching the listener before loadAD keeps early load events from being missed.
				ad.setAdListener(new NativeTemplateAdListener(continuation, info, layer, codeId, handler));
				ad.loadAD(1);
				// A resume that happened inside loadAD makes getResult return the View or null
				// right away; otherwise it returns the suspended marker and the block suspends.
				result = continuation.getResult();
				if (result == suspended) {
					return suspended;
				}
				break;
			case 1:
				// On the resumed path, result is the View or null given to resumeWith.
				CoroutineUtils.throwOnFailure(result);
				break;
		}

		return result;

	}

}
