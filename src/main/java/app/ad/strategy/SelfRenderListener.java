/*
 * Turns native self-render SDK events into a one-shot View result for a waiting coroutine and into
 * callbacks on AdEventListener and AdInfo. A load (type 1) resumes with the first element of the
 * loaded list, an error (type 2) resumes with null, and both are guarded by isActive so only the
 * first takes effect. Show (3), click (4) and close (7) events report or notify and then clear
 * AdInfo's valid flag; other types are ignored.
 */
package app.ad.strategy;

import android.view.View;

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

import java.util.List;

public final class SelfRenderListener implements ADListener {

    public final CancellableContinuation<View> continuation;
    public final AdInfo adInfo;
    public final AdLayerModel layerModel;
    public final AdCodeIdModel codeIdModel;
    public final AdEventListener callback;

    @Override
    public final void onADEvent(ADEvent event)
    {
        switch (event.getType())
        {
            case 1:
            {
                Object view = null;
                // Reads paras[0] directly, so the event must carry at least one parameter; a value
                // that is not a List leaves view null.
                Object loaded = event.getParas()[0];
                List list;
                if (loaded instanceof List) {
                    list = (List) loaded;
                } else {
                    list = null;
                }

                if (list != null) {
                    // Only the first element is used and it is cast to View, so this expects a
                    // non-empty list whose first item is a View.
                    view = (View) list.get(0);
                }

                if (continuation.isActive())
                {
                    // valid is set to true even when view stayed null, as long as the continuation
                    // is still waiting.
                    adInfo.setValid(true);
                    continuation.resumeWith(view);
                }
                break;
            }
            case 2:
                if (continuation.isActive())
                {
                    Object[] paras = event.getParas();
                    Object firstParam = EventSender.paramAt("", paras, paras, 0);
                    Object[] moreParas = event.getParas();
                    Object secondParam = EventSender.paramAt("", moreParas, moreParas, 1);
                    Logger2.logDebug(StringDecoder.decode("") + layerModel.getAdPositionId() + StringDecoder.decode("") + codeIdModel.getUnion() + "/" + codeIdModel.getCode_id() + "/" + firstParam + "/" + secondParam);
                    // The error resumes with null, the same value a load without a List produces,
                    // so a null View alone does not tell the two apart.
                    continuation.resumeWith(null);
                }
                break;
            case 3:
                AdReporter.reportShow(layerModel.getAdPositionId());
                Logger2.logDebug(StringDecoder.decode("") + layerModel.getAdPositionId() + "/" + codeIdModel.getUnion() + "/" + codeIdModel.getCode_id());
                // onAdLoaded is delivered on the show event, right after the show report.
                callback.onAdLoaded(adInfo);
                adInfo.setValid(false);
                break;
            case 4:
            {
                Object[] paras = event.getParas();
                // Missing or differently typed click parameters become -1 and 0.0 in the report,
                // e.g. an Integer 5 with no Double reports (position, 5, 0.0).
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
                // Close notifies the callback and clears valid; it does not touch the
                // continuation.
                callback.closeAd(adInfo);
                adInfo.setValid(false);
                break;
        }
    }

    public SelfRenderListener(CancellableContinuation<? super View> continuation, AdInfo adInfo, AdLayerModel layerModel, AdCodeIdModel codeIdModel, AdEventListener callback) {
        this.continuation = (CancellableContinuation<View>) continuation;
        this.adInfo = adInfo;
        this.layerModel = layerModel;
        this.codeIdModel = codeIdModel;
        this.callback = callback;
    }
}
