/*
 * Suspends a coroutine while a BaseSplashAd fetches and returns the Boolean that SplashListener
 * resumes it with: TRUE once loaded, FALSE on error. The first pass saves its inputs, sets label
 * to 1, attaches the listener, calls fetchAdOnly and suspends unless the answer already arrived;
 * the resume pass rethrows a failure or returns the value. invoke and create build fresh instances
 * from the same captured inputs, so each object runs one fetch.
 */
package app.ad.strategy;

import com.qq.e.mediation.interfaces.BaseSplashAd;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;

import ad.callback.AdEventListener;
import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class SplashStatus extends SuspendLambda implements Function2<Object, Object, Object> {

    // State kept across the suspension point
    public Object savedSplashAd;
    public Object savedCallback;
    public Object savedAdInfo;
    public Object savedLayerModel;
    public Object savedCodeIdModel;
    public int label;
    /**
     * Captured inputs, copied into the saved fields on the first pass.
     */
    public final BaseSplashAd splashAd;
    public final AdEventListener callback;
    public final AdInfo adInfo;
    public final AdLayerModel layerModel;
    public final AdCodeIdModel codeIdModel;

    @Override
    public Object invoke(Object p1, Object p2)
    {
        // Runs a new instance with p2 as completion; p1 is ignored.
        return new SplashStatus(splashAd, callback, adInfo, layerModel, codeIdModel, (Continuation) p2)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Sentinel meaning the coroutine has parked and will continue through the continuation.
        switch (label)
        {
            default:
                // Any label besides 0 and 1 is an impossible state.
                throw new IllegalStateException(StringDecoder.decode(""));
            case 1:
                AdCodeIdModel restoredCodeIdModel = (AdCodeIdModel) savedCodeIdModel;
                AdLayerModel restoredLayerModel = (AdLayerModel) savedLayerModel;
                AdInfo restoredAdInfo = (AdInfo) savedAdInfo;
                AdEventListener restoredCallback = (AdEventListener) savedCallback;
                BaseSplashAd restoredSplashAd = (BaseSplashAd) savedSplashAd;
                // A failure delivered on resume, such as cancellation, is thrown here; a success
                // falls through and is returned.
                CoroutineUtils.throwOnFailure(result);
                break;
            case 0:
                CoroutineUtils.throwOnFailure(result);
                BaseSplashAd ad = this.splashAd;
                AdEventListener listener = this.callback;
                AdInfo info = this.adInfo;
                AdLayerModel layer = this.layerModel;
                AdCodeIdModel codeId = this.codeIdModel;
                savedSplashAd = ad;
                savedCallback = listener;
                savedAdInfo = info;
                savedLayerModel = layer;
                savedCodeIdModel = codeId;
                // Must be set before suspending so the resume enters case 1 instead of starting a
                // second fetch.
                label = 1;
                CancellableContinuationImpl continuation = new CancellableContinuationImpl(CoroutineUtils.intercepted(this), 1);
                // Links this wait to the coroutine's job so cancellation ends it.
                continuation.initCancellability();

                // The listener goes in before fetchAdOnly so events raised during the fetch reach
                // SplashListener.
                ad.setADListener(new SplashListener(listener, info, continuation, layer, codeId));

                ad.fetchAdOnly();
                // If SplashListener already resumed during fetchAdOnly, this returns the Boolean
                // immediately.
                result = continuation.getResult();
                if (result == suspended) {
                    return suspended;
                }
                break;
        }

        return result;
    }

    public SplashStatus(BaseSplashAd splashAd, AdEventListener callback, AdInfo adInfo, AdLayerModel layerModel,
            AdCodeIdModel codeIdModel, Continuation<? super SplashStatus> completion) {
        super(2, (Continuation) completion);
        this.splashAd = splashAd;
        this.callback = callback;
        this.adInfo = adInfo;
        this.layerModel = layerModel;
        this.codeIdModel = codeIdModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // value is unused; only the completion differs from this instance.
        return (Continuation<Unit>) (Continuation) new SplashStatus(splashAd, callback, adInfo, layerModel,
                codeIdModel, (Continuation) completion);
    }

}
