/*
 * Bridges ad SDK events for a native template load to a suspended coroutine and to the app's ad
 * event handler. onADEvent handles five event types: type 1 resumes the waiting continuation with
 * null, type 2 resumes it with the first View in the loaded list, and types 5, 6 and 7 report
 * progress, clicks and closes to AdReporter and adHandler. The continuation is resumed only while
 * active, so the first of types 1 or 2 decides the result.
 */
package app.ad.strategy;

import ad.callback.AdEventListener;
import android.view.View;

import app.cache.Logger2;
import app.core.StringDecoder;
import common.event.EventSender;
import app.report.AdReporter;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;

import java.util.List;

import kotlinx.coroutines.CancellableContinuation;

public final class NativeTemplateAdListener implements ADListener {

	/**
	 * Resumed once with a View or null; later resumes are skipped by the isActive checks.
	 */
	public final CancellableContinuation<View> continuation;

	public final AdInfo adInfo;

	public final AdLayerModel layerModel;

	public final AdCodeIdModel codeIdModel;

	public final AdEventListener adHandler;

	@Override
	public final void onADEvent(ADEvent event) {

		switch (event.getType()) {
			// Any type not handled below is ignored.
			default:

				return;

			case 1:
				// An event arriving after a view was delivered, or after cancellation, is neither
				// logged nor resumed.
				if (continuation.isActive()) {
					Object[] paras = event.getParas();
					Object firstParam = EventSender.getParam("", paras, paras, 0);
					Object[] paras1 = event.getParas();
					Object secondParam = EventSender.getParam("", paras1, paras1, 1);
					Logger2.logDebug(StringDecoder.decode("") + layerModel.getAdPositionId()
							+ StringDecoder.decode("") + codeIdModel.getUnion()
							+ "/" + codeIdModel.getCode_id()
							+ "/" + firstParam
							+ "/" + secondParam);
					// Resuming with null lets the waiting coroutine finish with a null View.
					continuation.resumeWith(null);
				}

				return;

			case 2:
				Object loaded = event.getParas()[0];
				List list;
				// A first parameter that is not a List leaves list null, so null is delivered.
				if (!(loaded instanceof List)) {
					list = null;
				} else {
					list = (List) loaded;
				}
				View view = null;
				// Only the first element of the list is used as the View; other elements are
				// ignored.
				if (list != null)
					view = (View) list.get(0);
				if (continuation.isActive()) {
					// Unlike the banner listener, no show report is sent when a view is delivered.
					adInfo.setValid(true);
					continuation.resumeWith(view);
				}

				return;

			case 5:

				Object[] paras = event.getParas();
				Object firstParam = EventSender.getParam("", paras, paras, 0);
				Integer number;
				if (!(firstParam instanceof Integer)) {
					number = null;
				} else {
					number = (Integer) firstParam;
				}

				Object[] paras1 = event.getParas();
				Object secondParam = EventSender.getParam("", paras1, paras1, 1);
				Double value;
				if (!(secondParam instanceof Double)) {
					value = null;
				} else {
					value = (Double) secondParam;
				}

				// Defaults used when the parameters are missing or of another type, e.g. values
				// null and 2.5 report (position, -1, 2.5).
				int i = -1;
				double d = 0.0D;
				if (number != null)
					i = number.intValue();
				if (value != null)
					d = value.doubleValue();

				AdReporter.reportProgress(layerModel.getAdPositionId(), i, d);
				adHandler.onAdLoaded(adInfo);
				// adInfo is marked invalid after the handler has seen it, as it also is after a
				// click or close.
				adInfo.setValid(false);

				return;

			case 6:
				AdReporter.reportClick(layerModel.getAdPositionId());
				Logger2.logDebug(StringDecoder.decode("") + layerModel.getAdPositionId() + "/" + codeIdModel.getUnion() + "/" + codeIdModel.getCode_id());
				adHandler.onAdClicked(adInfo);
				adInfo.setValid(false);

				return;

			case 7:
				adHandler.closeAd(adInfo);
				adInfo.setValid(false);

		}
	}

	/**
	 * The wildcard continuation is cast to CancellableContinuation<View>; it only ever receives a
	 * View or null.
	 */
	public NativeTemplateAdListener(CancellableContinuation<? super View> continuation, AdInfo adInfo, AdLayerModel layerModel, AdCodeIdModel codeIdModel, AdEventListener adHandler) {

		this.continuation = (CancellableContinuation<View>) continuation;
		this.adInfo = adInfo;
		this.layerModel = layerModel;
		this.codeIdModel = codeIdModel;
		this.adHandler = adHandler;
	}
}
