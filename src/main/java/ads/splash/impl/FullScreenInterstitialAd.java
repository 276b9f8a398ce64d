/*
 * Adapts a Pangle full-screen video ad to the GDT mediation interstitial interface. loadAd builds
 * a slot from the code id and requests the video. The load callback stores the returned ad and
 * attaches a FullScreenInteraction, cache completion reports onADReceive then onVideoCached, and
 * errors go to onNoAD. Every show variant does nothing until that load callback has stored the ad,
 * so showing must follow a completed load. Listeners are plain fields read at callback time, and
 * adShown, set on first exposure, ends the ad's validity.
 */
package ads.splash.impl;

import android.app.Activity;

import app.cache.Logger2;
import app.core.StringDecoder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import com.qq.e.mediation.interfaces.BaseInterstitialAd;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenInterstitialAd extends BaseInterstitialAd {

	/**
	 * Null until onFullScreenVideoAdLoad runs; the show methods and getAdPatternType all check it
	 * before use.
	 */
	public TTFullScreenVideoAd fullScreenVideoAd;
	public UnifiedInterstitialADListener adListener;
	public UnifiedInterstitialMediaListener mediaListener;
	public ADRewardListener rewardListener;
	public final Activity activity;
	public final String codeId;
	/**
	 * Set to true by FullScreenInteraction.onAdShow and not reset anywhere in this class, so one
	 * instance serves a single exposure.
	 */
	public boolean adShown;

	public FullScreenInterstitialAd(Activity act, String pSlotId, String rlId, String value) {
		super(act, pSlotId, rlId, value);
		Intrinsics.checkNotNullParameter(act, StringDecoder.decode(""));
		Intrinsics.checkNotNullParameter(pSlotId, StringDecoder.decode(""));
		Intrinsics.checkNotNullParameter(rlId, StringDecoder.decode(""));

		this.activity = act;
		// The third constructor argument, not pSlotId, becomes the code id used to build the ad
		// slot.
		this.codeId = rlId;
	}

	public final Activity getContext() {
		return activity;
	}

	@Override
	public void close() {

	}

	@Override
	public void destory() {

	}

	@Override
	public int getAdPatternType() {
		TTFullScreenVideoAd ttFullScreenVideoAd = this.fullScreenVideoAd;
		// Returns -1 before a video has loaded; afterwards it returns the SDK's own type value.
		return ttFullScreenVideoAd == null ? -1 : ttFullScreenVideoAd.getFullVideoAdType();
	}

	@Override
	public int getECPM() {
		// Always -1, and getECPMLevel always returns an empty string, so this adapter supplies no
		// price information.
		return -1;
	}

	@Override
	public String getECPMLevel() {
		return "";
	}

	@Override
	public int getVideoDuration() {
		return -1;
	}

	@Override
	public boolean isValid() {
		// This is true from construction until the first exposure, including before any load has
		// happened.
		return !this.adShown;
	}

	@Override
	public void loadAd() {
		// The sizes are fixed: express view 300 by 300 and images 640 by 320, with orientation
		// value 1 passed as given to the builder.
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId(this.codeId)
				.setExpressViewAcceptedSize(300, 300)
				.setImageAcceptedSize(640, 320)
				.setSupportDeepLink(true)
				.setOrientation(1)
				.build();
		// Each load creates a fresh TTAdNative from the stored activity, and the results arrive
		// asynchronously through the anonymous listener below.
		TTAdSdk.getAdManager()
				.createAdNative(this.activity)
				.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

					@Override
					public void onError(int i, String s) {
						Intrinsics.checkNotNullParameter(s, StringDecoder.decode(""));
						UnifiedInterstitialADListener addListener = adListener;
						if (addListener != null) {
							// The SDK's integer code and message are wrapped unchanged into a GDT
							// AdError.
							addListener.onNoAD(new AdError(i, s));
						}
					}

					@Override
					public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
						String reason = StringDecoder.decode("");
						throw new NotImplementedError(StringDecoder.decode("") + reason);
					}

					@Override
					public void onFullScreenVideoCached() {
						// Success is reported only once the video is cached, firing onADReceive
						// and then onVideoCached, with each call guarded against a null listener.
						UnifiedInterstitialADListener addListener = adListener;
						if (addListener != null) {
							addListener.onADReceive();
						}

						UnifiedInterstitialADListener addListener2 = adListener;
						if (addListener2 != null) {
							addListener2.onVideoCached();
						}
					}

					@Override
					public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
						Intrinsics.checkNotNullParameter(ad, StringDecoder.decode(""));
						final FullScreenInterstitialAd interstitialAd = FullScreenInterstitialAd.this;
						// The ad is stored before its interaction listener is attached; from this
						// point the show methods have something to display.
						interstitialAd.fullScreenVideoAd = ad;

						ad.setFullScreenVideoAdInteractionListener(new FullScreenInteraction(interstitialAd));
					}
				});
	}

	@Override
	public void loadFullScreenAD() {
		// Takes the same path as loadAd, with the same listener callbacks.
		this.loadAd();
	}

	@Override
	public void setAdListener(UnifiedInterstitialADListener addListener) {
		this.adListener = addListener;
	}

	@Override
	public void setDownAPPConfirmPolicy(DownAPPConfirmPolicy downAPPConfirmPolicy) {

	}

	@Override
	public void setMaxVideoDuration(int i) {

	}

	@Override
	public void setMediaListener(UnifiedInterstitialMediaListener unifiedInterstitialMediaListener) {
		this.mediaListener = unifiedInterstitialMediaListener;
	}

	@Override
	public void setMinVideoDuration(int i) {

	}

	@Override
	public void setRewardListener(ADRewardListener aDRewardListener) {
		this.rewardListener = aDRewardListener;
	}

	@Override
	public void setServerSideVerificationOptions(ServerSideVerificationOptions serverSideVerificationOptions) {

	}

	@Override
	public void setVideoOption(VideoOption videoOption) {

	}

	@Override
	public void setVideoPlayPolicy(int i) {

	}

	@Override
	public void show() {
		Logger2.logDebug(StringDecoder.decode("") + this.codeId + "/" + this.activity);

		// This overload shows on the activity given to the constructor, unlike the overloads that
		// take an activity argument.
		TTFullScreenVideoAd ttFullScreenVideoAd = this.fullScreenVideoAd;
		if (ttFullScreenVideoAd != null) {
			ttFullScreenVideoAd.showFullScreenVideoAd(getContext());
		}
	}

	@Override
	public void show(Activity activity) {
		TTFullScreenVideoAd ttFullScreenVideoAd = this.fullScreenVideoAd;
		if (ttFullScreenVideoAd != null) {
			ttFullScreenVideoAd.showFullScreenVideoAd(activity);
		}
	}

	@Override
	public void showAsPopupWindow() {
		// The ad is shown full-screen exactly as show() does; there is no separate popup form.
		this.show();
	}

	@Override
	public void showAsPopupWindow(Activity activity) {
		TTFullScreenVideoAd ttFullScreenVideoAd = this.fullScreenVideoAd;
		if (ttFullScreenVideoAd != null) {
			ttFullScreenVideoAd.showFullScreenVideoAd(activity);
		}
	}

	@Override
	public void showFullScreenAD(Activity activity) {
		TTFullScreenVideoAd ttFullScreenVideoAd = this.fullScreenVideoAd;
		if (ttFullScreenVideoAd != null) {
			ttFullScreenVideoAd.showFullScreenVideoAd(activity);
		}
	}
}
