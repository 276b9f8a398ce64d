/*
 * Suspending block that loads one interstitial through a BaseInterstitialAd and yields a Boolean
 * load status. invoke runs invokeSuspend on a fresh copy made by create. In state 0 it attaches an
 * InterstitialAdListener bound to a new cancellable continuation, calls loadAd and suspends. The
 * listener's onADReceive or onNoAD resumes it with true or false, and state 1 returns that value.
 */
package app.ad.strategy;

import ad.callback.AdEventListener;
import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;
import com.qq.e.mediation.interfaces.BaseInterstitialAd;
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

@DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider$loadInterstitial$status$1", f = "MadStrategyProvider.kt", l = {647}, m = "invokeSuspend")
public final class InterstitialStatusCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

	// These fields hold copies of the captured values across the suspension.
	public Object savedAd;

	public Object savedLayer;

	public Object savedCodeId;

	public Object savedInfo;

	public Object savedHandler;

	// 0 on first entry and 1 after loadAd has been issued; other values are rejected with an
	// exception.
	public int label;

	public final BaseInterstitialAd interstitialAd;

	public final AdLayerModel layerModel;

	public final AdCodeIdModel codeIdModel;

	public final AdInfo adInfo;

	public final AdEventListener adHandler;

	public InterstitialStatusCoroutine(BaseInterstitialAd interstitialAd, AdLayerModel layerModel, AdCodeIdModel codeIdModel, AdInfo adInfo, AdEventListener adHandler, Continuation<? super InterstitialStatusCoroutine> completion) {
		// An arity of 2 matches invoke's scope and continuation parameters.
		super(2, (Continuation) completion);
		this.interstitialAd = interstitialAd;
		this.layerModel = layerModel;
		this.codeIdModel = codeIdModel;
		this.adInfo = adInfo;
		this.adHandler = adHandler;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		// The scope value is not stored; each copy reuses the same ad, models and handler.
		return (Continuation<Unit>) (Continuation) new InterstitialStatusCoroutine(interstitialAd, layerModel, codeIdModel, adInfo, adHandler, (Continuation) completion);
	}

	@Override
	public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
		// A fresh copy per invoke keeps label at 0 for each run.
		return ((InterstitialStatusCoroutine) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (this.label) {
			default:
				throw new IllegalStateException(StringDecoder.decode(""));
			case 0:
				CoroutineUtils.throwOnFailure(result);
				BaseInterstitialAd ad = interstitialAd;
				AdLayerModel layer = layerModel;
				AdCodeIdModel codeId = codeIdModel;
				AdInfo info = adInfo;
				AdEventListener handler = adHandler;

				this.savedAd = ad;
				this.savedLayer = layer;
				this.savedCodeId = codeId;
				this.savedInfo = info;
				this.savedHandler = handler;
				// label is moved to 1 before loadAd, so a resume that comes during or after
				// loading enters case 1.
				this.label = 1;

				// suspends until the listener resumes with the load status
				CancellableContinuationImpl continuation = new CancellableContinuationImpl(CoroutineUtils.intercepted(this), 1);
				// Initialised before the listener can resume it, so cancelling the enclosing
				// coroutine cancels this wait.
				continuation.initCancellability();

				// Setting the listener first ensures receive or error callbacks from loadAd are
				// not lost.
				ad.setAdListener(new InterstitialAdListener(layer, codeId, continuation, info, handler));
				ad.loadAd();
				// If the listener already resumed inside loadAd, getResult yields the Boolean
				// directly and the block returns without suspending; otherwise it yields the
				// suspended marker.
				result = continuation.getResult();
				if (result == suspended) {
					return suspended;
				}
				break;
			case 1:
				// On the resumed path, result is the Boolean passed to resumeWith.
				CoroutineUtils.throwOnFailure(result);
				break;
		}

		return result;

	}

}
