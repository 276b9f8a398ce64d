/*
 * Turns reward-video SDK events into a one-shot Boolean result for a waiting coroutine and into
 * callbacks, reports and flags on the shared AdInfo. Load success (type 2) and load error (type 9)
 * each resume the continuation, both guarded by isActive so only the first of them takes effect.
 * Click, reward, show and close events call AdReporter or the AdEventListener and then clear
 * AdInfo's valid flag. Closing can also launch a preload of the same position on
 * MadStrategyProvider.scope when AdDefaults enables it. Event types not listed in the switch are
 * ignored.
 */
package app.ad.strategy;

import app.cache.Logger2;
import ad.callback.AdEventListener;
import ad.defaults.AdDefaults;
import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;
import app.report.AdReporter;
import common.event.EventSender;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;
import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.model.AdType;

public final class RewardVideoListener implements ADListener {

    public final AdLayerModel layerModel;
    public final AdEventListener callback;
    public final AdInfo adInfo;
    public final AdCodeIdModel codeIdModel;
    public final CancellableContinuation<Boolean> continuation;

    @Override
    public final void onADEvent(ADEvent event)
    {
        switch (event.getType())
        {
            case 2:
                Logger2.logDebug(StringDecoder.decode("") + layerModel.getAdPositionId() + "/" + layerModel.getAd_type() + "/" + codeIdModel.getUnion() + "/" + codeIdModel.getCode_id());
                // The isActive check stops a second resume after the continuation has already
                // resumed or been cancelled, since resuming one that already resumed throws.
                if (continuation.isActive())
                {
                    // valid is raised before resuming so the coroutine finds a ready ad when it
                    // continues.
                    adInfo.setValid(true);
                    continuation.resumeWith(Boolean.TRUE);
                }
                break;
            case 4:
            {
                Object[] paras = event.getParas();
                // Whatever EventSender.paramAt gives for indexes 0 and 1 is kept only if it is an
                // Integer or a Double; otherwise the report gets -1 or 0.0, e.g. an Integer 3 and
                // a String report (position, 3, 0.0).
                Object firstParam = EventSender.paramAt("", paras, paras, 0);
                Integer intValue = null;
                if (firstParam instanceof Integer) {
                    intValue = (Integer) firstParam;
                }
                Object[] moreParas = event.getParas();
                Object secondParam = EventSender.paramAt("", moreParas, moreParas, 1);
                Double doubleValue = null;
                if (secondParam instanceof Double) {
                    doubleValue = (Double) secondParam;
                }
                AdReporter.reportClick(layerModel.getAdPositionId(), intValue == null ? -1 : intValue.intValue(),
                        doubleValue == null ? 0.0 : doubleValue.doubleValue());
                callback.onAdClicked(adInfo);
                adInfo.setValid(false);
                break;
            }
            case 5:
                Logger2.logDebug(StringDecoder.decode("") + layerModel.getAdPositionId() + "/" + codeIdModel.getUnion() + "/" + codeIdModel.getCode_id());
                // Marks the reward as earned and clears valid so this AdInfo is not treated as
                // ready again.
                adInfo.setRewarded(true);
                adInfo.setValid(false);
                break;
            case 6:
                // The show event is where onAdLoaded reaches the callback, right after the show
                // report.
                AdReporter.reportShow(layerModel.getAdPositionId());
                Logger2.logDebug(StringDecoder.decode("") + layerModel.getAdPositionId() + "/" + codeIdModel.getUnion() + "/" + codeIdModel.getCode_id());
                callback.onAdLoaded(adInfo);
                adInfo.setValid(false);
                break;
            case 8:
                Logger2.logDebug(StringDecoder.decode("") + layerModel.getAdPositionId() + "/" + codeIdModel.getUnion() + "/" + codeIdModel.getCode_id());
                callback.closeAd(adInfo);
                adInfo.setValid(false);
                if (AdDefaults.INSTANCE.rewardVideoAutoPreLoad)
                {
                    Logger2.logDebug(Intrinsics.stringPlus(StringDecoder.decode(""), layerModel.getAdPositionId()));
                    MadStrategyProvider madStrategyProvider = MadStrategyProvider.INSTANCE;
                    String adPositionId = layerModel.getAdPositionId();
                    AdSize adSize = new AdSize();
                    AdType adType = layerModel.getAd_type();
                    IgnoreBooleanResult ignoreBooleanResult = IgnoreBooleanResult.instance;
                    // Launches GoPreloadCoroutine on MadStrategyProvider.scope for the same
                    // position and ad type with a fresh AdSize, discarding its Boolean result
                    // through IgnoreBooleanResult; this handler returns without waiting.
                    CoroutineUtils.launch(MadStrategyProvider.scope, null, null, new GoPreloadCoroutine(adPositionId, adSize, adType, ignoreBooleanResult, null), 3, null);
                }
                break;
            case 9:
                if (continuation.isActive())
                {
                    Object[] paras = event.getParas();
                    Object firstParam = EventSender.paramAt("", paras, paras, 0);
                    Object[] moreParas = event.getParas();
                    Object secondParam = EventSender.paramAt("", moreParas, moreParas, 1);
                    Logger2.logDebug(StringDecoder.decode("") + layerModel.getAdPositionId() + StringDecoder.decode("") + codeIdModel.getUnion() + "/" + codeIdModel.getCode_id() + "/" + firstParam + "/" + secondParam);
                    // A load error resumes with FALSE; both error parameters go only to the debug
                    // log.
                    continuation.resumeWith(Boolean.FALSE);
                }
                break;
        }
    }

    /**
     * The continuation is cast to a Boolean-typed one; this listener only ever resumes it with
     * TRUE or FALSE.
     */
    public RewardVideoListener(AdLayerModel layerModel, AdEventListener callback, AdInfo adInfo, AdCodeIdModel codeIdModel, CancellableContinuation<? super Boolean> continuation) {
        this.layerModel = layerModel;
        this.callback = callback;
        this.adInfo = adInfo;
        this.codeIdModel = codeIdModel;
        this.continuation = (CancellableContinuation<Boolean>) continuation;
    }
}
