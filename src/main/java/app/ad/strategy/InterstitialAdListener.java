/*
 * Adapts an interstitial ad's callback interface to a suspended Boolean result and to the app's ad
 * event handler. onADReceive resumes the waiting continuation with true and marks adInfo valid,
 * while onNoAD resumes it with false after logging the error; both act only while the continuation
 * is active. Click, close and progress callbacks forward to AdReporter and adHandler and mark
 * adInfo invalid, and the remaining callbacks do nothing.
 */
package app.ad.strategy;

import ad.callback.AdEventListener;
import ad.listener.InterstitialAdCallback;
import app.cache.Logger2;
import app.core.StringDecoder;
import app.report.AdReporter;

import com.qq.e.comm.util.AdError;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;

import kotlinx.coroutines.CancellableContinuation;

public final class InterstitialAdListener implements InterstitialAdCallback {

	public final AdLayerModel layerModel;

	public final AdCodeIdModel codeIdModel;

	/**
	 * Receives TRUE or FALSE from whichever of onADReceive or onNoAD fires first while it is still
	 * active.
	 */
	public final CancellableContinuation<Boolean> continuation;

	public final AdInfo adInfo;

	public final AdEventListener adHandler;

	@Override
	public void onADClicked() {
		// The click is reported before the handler is told; adInfo is marked invalid last.
		AdReporter.reportClick(layerModel.getAdPositionId());
		Logger2.logDebug(StringDecoder.decode("") + layerModel.getAdPositionId() + "/" + codeIdModel.getUnion() + "/" + codeIdModel.getCode_id());
		adHandler.onAdClicked(adInfo);
		adInfo.setValid(false);
	}

	@Override
	public void onADClosed() {
		adHandler.closeAd(adInfo);
		adInfo.setValid(false);
	}

	@Override
	public void onADExposure() {}

	@Override
	public void onADLeftApplication() {}

	@Override
	public void onADOpened() {}

	@Override
	public void onADReceive() {
		// The receive is logged even when the continuation is no longer active.
		Logger2.logDebug(StringDecoder.decode("") + layerModel.getAdPositionId() + "/" + layerModel.getAd_type() + "/" + codeIdModel.getUnion() + "/" + codeIdModel.getCode_id());

		if (continuation.isActive()) {
			// adInfo becomes valid only when this call is the one that delivers the result.
			adInfo.setValid(true);
			continuation.resumeWith(Boolean.TRUE);
		}


	}

	@Override
	public void onAdProgress(int number, double value) {
		// Progress values arrive already typed here, so no -1 or 0.0 fallback is needed.
		AdReporter.reportProgress(layerModel.getAdPositionId(), number, value);
		adHandler.onAdLoaded(adInfo);
		adInfo.setValid(false);
	}

	@Override
	public void onNoAD(AdError error) {

		// An error that comes after a result was delivered, or after cancellation, is dropped
		// without logging.
		if (continuation.isActive()) {
			int errorCode = error.getErrorCode();
			String errorMsg = error.getErrorMsg();
			Logger2.logDebug(StringDecoder.decode("") + layerModel.getAdPositionId() + StringDecoder.decode("") + codeIdModel.getUnion() + "/" + codeIdModel.getCode_id() + "/" + errorCode + "/" + errorMsg);
			continuation.resumeWith(Boolean.FALSE);
		}

	}

	@Override
	public void onRenderFail() {}

	@Override
	public void onRenderSuccess() {}

	@Override
	public void onVideoCached() {}

	public InterstitialAdListener(AdLayerModel layerModel, AdCodeIdModel codeIdModel, CancellableContinuation<? super Boolean> continuation, AdInfo adInfo, AdEventListener adHandler) {

		this.layerModel = layerModel;
		this.codeIdModel = codeIdModel;
		this.continuation = (CancellableContinuation<Boolean>) continuation;
		this.adInfo = adInfo;
		this.adHandler = adHandler;
	}

}
