/*
 * Suspends a coroutine while a BaseNativeUnifiedAd loads data and returns the View, or null, that
 * SelfRenderListener resumes it with. The first pass saves its inputs, sets label to 1, attaches
 * the listener, calls loadData and suspends unless the listener already answered; the resume pass
 * only rethrows a failure and returns the value. invoke and create build fresh instances from the
 * same captured inputs.
 */
package app.ad.strategy;

import com.qq.e.mediation.interfaces.BaseNativeUnifiedAd;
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

public final class SelfRenderViewStatus extends SuspendLambda implements Function2<Object, Object, Object> {

    // State kept across the suspension point
    public Object savedNativeAd;
    public Object savedAdInfo;
    public Object savedLayerModel;
    public Object savedCodeIdModel;
    public Object savedCallback;
    public int label;
    /**
     * Captured inputs; the first pass copies them into the saved fields before suspending.
     */
    public final BaseNativeUnifiedAd nativeAd;
    public final AdInfo adInfo;
    public final AdLayerModel layerModel;
    public final AdCodeIdModel codeIdModel;
    public final AdEventListener callback;

    @Override
    public Object invoke(Object p1, Object p2)
    {
        // p1 is ignored; p2 becomes the completion of the new instance.
        return new SelfRenderViewStatus(nativeAd, adInfo, layerModel, codeIdModel, callback, (Continuation) p2)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        // Returning this marker tells the caller the coroutine is parked until SelfRenderListener
        // resumes it.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label)
        {
            default:
                // Only labels 0 and 1 exist; anything else is an illegal state.
                throw new IllegalStateException(StringDecoder.decode(""));
            case 1:
                AdEventListener restoredCallback = (AdEventListener) savedCallback;
                AdCodeIdModel restoredCodeIdModel = (AdCodeIdModel) savedCodeIdModel;
                AdLayerModel restoredLayerModel = (AdLayerModel) savedLayerModel;
                AdInfo restoredAdInfo = (AdInfo) savedAdInfo;
                BaseNativeUnifiedAd restoredNativeAd = (BaseNativeUnifiedAd) savedNativeAd;
                // A cancellation or other failure delivered on resume is rethrown here instead of
                // being returned as a View.
                CoroutineUtils.throwOnFailure(result);
                break;
            case 0:
                CoroutineUtils.throwOnFailure(result);
                BaseNativeUnifiedAd ad = this.nativeAd;
                AdInfo info = this.adInfo;
                AdLayerModel layer = this.layerModel;
                AdCodeIdModel codeId = this.codeIdModel;
                AdEventListener listener = this.callback;
                savedNativeAd = ad;
                savedAdInfo = info;
                savedLayerModel = layer;
                savedCodeIdModel = codeId;
                savedCallback = listener;
                // Setting label before suspending routes the resume into case 1 rather than a
                // second loadData.
                label = 1;
                CancellableContinuationImpl continuation = new CancellableContinuationImpl(CoroutineUtils.intercepted(this), 1);
                // initCancellability ties the wait to the coroutine's job, so cancelling the job
                // ends it.
                continuation.initCancellability();

                // Attached before loadData so a load or error event raised during the call still
                // reaches the continuation.
                ad.setAdListener(new SelfRenderListener(continuation, info, layer, codeId, listener));

                // loadData is given 1; the listener reads only the first element of whatever list
                // comes back.
                ad.loadData(1);
                // getResult yields the View directly when the listener resumed during loadData,
                // otherwise the suspension marker.
                result = continuation.getResult();
                if (result == suspended) {
                    return suspended;
                }
                break;
        }

        return result;
    }

    public SelfRenderViewStatus(BaseNativeUnifiedAd nativeAd, AdInfo adInfo, AdLayerModel layerModel,
            AdCodeIdModel codeIdModel, AdEventListener callback, Continuation<? super SelfRenderViewStatus> completion) {
        super(2, (Continuation) completion);
        this.nativeAd = nativeAd;
        this.adInfo = adInfo;
        this.layerModel = layerModel;
        this.codeIdModel = codeIdModel;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Ignores value and binds a new instance to completion.
        return (Continuation<Unit>) (Continuation) new SelfRenderViewStatus(nativeAd, adInfo, layerModel, codeIdModel,
                callback, (Continuation) completion);
    }

}
