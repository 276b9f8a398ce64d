/*
 * Suspends a coroutine while a BaseRewardAd loads and returns the Boolean that RewardVideoListener
 * resumes it with: TRUE on load success, FALSE on load error. The first pass saves its inputs,
 * moves label to 1, attaches the listener, calls loadAD and suspends unless the result is already
 * there; the resume pass only rethrows a failure and returns the value. invoke and create both
 * build a fresh instance from the same captured inputs, so each object runs a single load.
 */
package app.ad.strategy;

import com.qq.e.mediation.interfaces.BaseRewardAd;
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

public final class RewardVideoStatus extends SuspendLambda implements Function2<Object, Object, Object> {

    // State kept across the suspension point
    public Object savedRewardAd;
    public Object savedLayerModel;
    public Object savedCallback;
    public Object savedAdInfo;
    public Object savedCodeIdModel;
    public int label;
    /**
     * Captured inputs, fixed for the life of this instance and copied into the saved fields on the
     * first pass.
     */
    public final BaseRewardAd rewardAd;
    public final AdLayerModel layerModel;
    public final AdEventListener callback;
    public final AdInfo adInfo;
    public final AdCodeIdModel codeIdModel;

    @Override
    public Object invoke(Object p1, Object p2)
    {
        // Runs a new instance with p2 as its completion; p1 is not used.
        return new RewardVideoStatus(rewardAd, layerModel, callback, adInfo, codeIdModel, (Continuation) p2)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        // Returned as-is to the caller to signal that the coroutine is waiting for the listener.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label)
        {
            default:
                // Any label other than 0 or 1 means the state machine was entered in an unexpected
                // state.
                throw new IllegalStateException(StringDecoder.decode(""));
            case 1:
                AdCodeIdModel restoredCodeIdModel = (AdCodeIdModel) savedCodeIdModel;
                AdInfo restoredAdInfo = (AdInfo) savedAdInfo;
                AdEventListener restoredCallback = (AdEventListener) savedCallback;
                AdLayerModel restoredLayerModel = (AdLayerModel) savedLayerModel;
                BaseRewardAd restoredRewardAd = (BaseRewardAd) savedRewardAd;
                // On resume, result holds the listener's Boolean or a failure; a failure such as
                // cancellation is rethrown here.
                CoroutineUtils.throwOnFailure(result);
                break;
            case 0:
                CoroutineUtils.throwOnFailure(result);
                BaseRewardAd ad = this.rewardAd;
                AdLayerModel layer = this.layerModel;
                AdEventListener listener = this.callback;
                AdInfo info = this.adInfo;
                AdCodeIdModel codeId = this.codeIdModel;
                savedRewardAd = ad;
                savedLayerModel = layer;
                savedCallback = listener;
                savedAdInfo = info;
                savedCodeIdModel = codeId;
                // label is set to 1 before suspending so the next invokeSuspend call takes the
                // resume branch instead of starting a second load.
                label = 1;
                // The continuation resumes this coroutine through its dispatcher;
                // initCancellability ties the wait to the job so cancelling the job ends it.
                CancellableContinuationImpl continuation = new CancellableContinuationImpl(CoroutineUtils.intercepted(this), 1);
                continuation.initCancellability();

                // The listener is attached before loadAD so an event fired during loading still
                // reaches the continuation.
                ad.setAdListener(new RewardVideoListener(layer, listener, info, codeId, continuation));

                ad.loadAD();
                // If the listener already resumed during loadAD, getResult returns the Boolean
                // directly and no suspension happens.
                result = continuation.getResult();
                if (result == suspended) {
                    return suspended;
                }
                break;
        }

        return result;
    }

    public RewardVideoStatus(BaseRewardAd rewardAd, AdLayerModel layerModel, AdEventListener callback, AdInfo adInfo,
            AdCodeIdModel codeIdModel, Continuation<? super RewardVideoStatus> completion) {
        super(2, (Continuation) completion);
        this.rewardAd = rewardAd;
        this.layerModel = layerModel;
        this.callback = callback;
        this.adInfo = adInfo;
        this.codeIdModel = codeIdModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is unused; create binds a new instance to the given completion.
        return (Continuation<Unit>) (Continuation) new RewardVideoStatus(rewardAd, layerModel, callback, adInfo,
                codeIdModel, (Continuation) completion);
    }

}
