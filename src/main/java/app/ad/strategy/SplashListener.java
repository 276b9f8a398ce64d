/*
 * Turns splash SDK events into a one-shot Boolean for a waiting coroutine and into AdEventListener
 * callbacks. Load success (type 7) marks AdInfo valid and resumes with TRUE, an error (type 2)
 * resumes with FALSE, and isActive keeps a later second event from resuming again. Close (1), show
 * (4) and click (6) notify the callback and clear AdInfo's valid flag; other types are ignored.
 */
package app.ad.strategy;

import app.cache.Logger2;
import ad.callback.AdEventListener;
import app.core.StringDecoder;
import app.report.AdReporter;
import common.event.EventSender;
import kotlinx.coroutines.CancellableContinuation;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;

public final class SplashListener implements ADListener {

    public final AdEventListener callback;
    public final AdInfo adInfo;
    public final CancellableContinuation<Boolean> continuation;
    public final AdLayerModel layerModel;
    public final AdCodeIdModel codeIdModel;

    @Override
    public final void onADEvent(ADEvent event)
    {
        switch (event.getType())
        {
            case 1:
                // Closing does not resume the continuation, so a close before any load leaves the
                // waiting coroutine untouched.
                callback.closeAd(adInfo);
                adInfo.setValid(false);
                break;
            case 2:
                if (continuation.isActive())
                {
                    Object[] paras = event.getParas();
                    Object firstParam = EventSender.paramAt("", paras, paras, 0);
                    Object[] moreParas = event.getParas();
                    Object secondParam = EventSender.paramAt("", moreParas, moreParas, 1);
                    // Both error parameters go only to the debug log; the caller receives just
                    // FALSE.
                    Logger2.logDebug(StringDecoder.decode("") + layerModel.getAdPositionId() + StringDecoder.decode("") + codeIdModel.getUnion() + "/" + codeIdModel.getCode_id() + "/" + firstParam + "/" + secondParam);
                    continuation.resumeWith(Boolean.FALSE);
                }
                break;
            case 4:
                // The show event triggers onAdLoaded after the show report.
                AdReporter.reportShow(layerModel.getAdPositionId());
                Logger2.logDebug(StringDecoder.decode("") + layerModel.getAdPositionId() + "/" + codeIdModel.getUnion() + "/" + codeIdModel.getCode_id());
                callback.onAdLoaded(adInfo);
                adInfo.setValid(false);
                break;
            case 6:
            {
                Object[] paras = event.getParas();
                // Anything other than an Integer from index 0 and a Double from index 1 is
                // reported as -1 and 0.0.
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
            case 7:
                if (continuation.isActive())
                {
                    // valid is raised before resuming so the coroutine sees it on continuing;
                    // later show, click or close events clear it.
                    adInfo.setValid(true);
                    continuation.resumeWith(Boolean.TRUE);
                }
                break;
        }
    }

    public SplashListener(AdEventListener callback, AdInfo adInfo, CancellableContinuation<? super Boolean> continuation, AdLayerModel layerModel, AdCodeIdModel codeIdModel) {
        this.callback = callback;
        this.adInfo = adInfo;
        // Cast to a Boolean continuation; only TRUE and FALSE are passed to it here.
        this.continuation = (CancellableContinuation<Boolean>) continuation;
        this.layerModel = layerModel;
        this.codeIdModel = codeIdModel;
    }
}
