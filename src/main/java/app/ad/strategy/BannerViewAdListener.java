/*
 * Bridges ad SDK events for one banner load to a suspended coroutine and to the app's ad event
 * handler. onADEvent switches on the event type: types 1 and 2 resume the waiting continuation
 * with null or with the loaded View, and types 5, 6 and 7 pass progress, clicks and closes to
 * AdReporter and adHandler. Resumes happen only while the continuation is active, so only the
 * first of types 1 or 2 takes effect.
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

import kotlinx.coroutines.CancellableContinuation;

public final class BannerViewAdListener implements ADListener {

	/**
	 * Resumed at most once, with a View or null; isActive turns false after the first resume or a
	 * cancellation.
	 */
	public final CancellableContinuation<View> continuation;

	public final AdCodeIdModel codeIdModel;

	public final AdInfo adInfo;

	public final AdLayerModel layerModel;

	public final AdEventListener adHandler;

	@Override
	public final void onADEvent(ADEvent event) {

		// Event types other than 1, 2, 5, 6 and 7 are ignored.
		switch (event.getType()) {
			default:

				return;

			case 1:
				if (continuation.isActive()) {
					Object[] paras = event.getParas();
					Object firstParam = EventSender.getParam("", paras, paras, 0);
					Object[] paras1 = event.getParas();
					Object secondParam = EventSender.getParam("", paras1, paras1, 1);
					Logger2.logDebug(StringDecoder.decode("") + layerModel.getAdPositionId() + StringDecoder.decode("") + codeIdModel.getUnion() + "/" + codeIdModel.getCode_id() + "/" + firstParam + "/" + secondParam);
					// Resuming with null makes the awaiting coroutine produce a null View instead
					// of failing.
					continuation.resumeWith(null);
				}

				return;

			case 2:

				Object loaded = event.getParas()[0];
				View view;
				// A first parameter that is not a View yields null, so the awaiting coroutine gets
				// null in that case too.
				if (!(loaded instanceof View)) {
					view = null;
				} else {
					view = (View) loaded;
				}

				if (continuation.isActive()) {
					// Show reporting and marking adInfo valid happen only when this event is the
					// one that delivers the view.
					AdReporter.reportShow(codeIdModel.getCode_id());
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

				// Mistyped parameters fall back to -1 and 0.0: fetched values 3 and 1.5 report
				// (position, 3, 1.5), while null and a String report (position, -1, 0.0).
				AdReporter.reportProgress(layerModel.getAdPositionId(), number == null ? -1 : number.intValue(), value == null ? 0.0 : value.doubleValue());
				adHandler.onAdLoaded(adInfo);
				// adInfo is marked invalid after the handler has seen it, as it is after a click
				// or close.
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

	public BannerViewAdListener(CancellableContinuation<? super View> continuation, AdCodeIdModel codeIdModel, AdInfo adInfo, AdLayerModel layerModel, AdEventListener adHandler) {

		this.continuation = (CancellableContinuation<View>) continuation;
		this.codeIdModel = codeIdModel;
		this.adInfo = adInfo;
		this.layerModel = layerModel;
		this.adHandler = adHandler;
	}

}
