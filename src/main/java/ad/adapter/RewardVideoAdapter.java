/*
 * Adapts a rewarded-video ad from one mediation SDK (ATRewardVideoAd) to the BaseRewardAd contract
 * of another. loadAD installs an anonymous callback listener and starts loading. Each SDK callback
 * is passed on as a numbered ADEvent to the ADListener stored by setAdListener, and is skipped
 * when none is set. The callbacks also write shared state: expireTimestamp on load, adInfo and
 * shown at play start, which the getters read later. The listener field is read at callback time,
 * so it must be set before the callbacks fire.
 */
package ad.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import app.core.StringDecoder;
import sdk.report.LogReporter;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.mediation.interfaces.BaseRewardAd;

public final class RewardVideoAdapter extends BaseRewardAd {
    /**
     * The wrapped ad is created once per adapter for the placement id, and loadAD and showAD both
     * act on this same instance.
     */
    public final ATRewardVideoAd rewardAd;
    /**
     * Assigned only in onRewardedVideoAdPlayStart, so the price getters return their defaults
     * until playback has started.
     */
    public ATAdInfo adInfo;
    public ADListener listener;
    /**
     * Milliseconds on the elapsedRealtime clock; it stays 0 until a load succeeds.
     */
    public long expireTimestamp;
    public boolean shown;
    public final Activity activity;

    public RewardVideoAdapter(Activity activity, String appId, String posId, String ext) {
        super(activity, appId, posId, ext);
        this.activity = activity;
        this.rewardAd = new ATRewardVideoAd(activity, posId);
    }

    public final Activity getContext() {
        return this.activity;
    }

    @Override
    public int getECPM() {
        // Returns -1 before any play has started; otherwise the eCPM is cast to int, so 12.9
        // becomes 12.
        ATAdInfo adItem = this.adInfo;
        if (adItem == null) {
            return -1;
        }
        return (int) adItem.getEcpm();
    }

    @Override
    public String getECPMLevel() {
        ATAdInfo adItem = this.adInfo;
        // With no ad info, the Object overload of String.valueOf receives null and yields the text
        // "null"; otherwise it yields the level number as text.
        return String.valueOf(adItem == null ? null : Integer.valueOf(adItem.getEcpmLevel()));
    }

    @Override
    public long getExpireTimestamp() {
        return this.expireTimestamp;
    }

    @Override
    public int getVideoDuration() {
        return 0;
    }

    @Override
    public boolean hasShown() {
        return this.shown;
    }

    @Override
    public void loadAD() {
        // A new listener is built on every loadAD call and replaces the previous one on the shared
        // rewardAd.
        ATRewardVideoExListener rewardListener = new ATRewardVideoExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean success) {
                String tag = StringDecoder.decode("");
                String message = StringDecoder.decode("");
                String result = String.valueOf(success);
                // Reports the deeplink outcome to LogReporter as the text "true" or "false", under
                // a decoded tag and message.
                LogReporter.INSTANCE.log(tag, message, result);
            }

            @Override
            public void onRewardedVideoAdFailed(AdError error) {
                ADListener listener = RewardVideoAdapter.this.listener;
                if (listener != null) {
                    // Load failure and play failure below send the same event form: code 9 with -1
                    // and the SDK error description.
                    listener.onADEvent(new ADEvent(9, new Object[]{Integer.valueOf(-1), error.getDesc()}));
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo info) {
                ADListener listener = RewardVideoAdapter.this.listener;
                if (listener != null) {
                    listener.onADEvent(new ADEvent(8));
                }
            }

            @Override
            public void onReward(ATAdInfo info) {
                ADListener listener = RewardVideoAdapter.this.listener;
                if (listener != null) {
                    listener.onADEvent(new ADEvent(5));
                }
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo info) {
                ADListener listener = RewardVideoAdapter.this.listener;
                if (listener != null) {
                    listener.onADEvent(new ADEvent(9, new Object[]{Integer.valueOf(-1), error.getDesc()}));
                }
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                ADListener listener = RewardVideoAdapter.this.listener;
                if (listener != null) {
                    // Two events go out back to back, 1 then 2, and the listener field is re-read
                    // before each.
                    listener.onADEvent(new ADEvent(1));
                }
                ADListener cachedListener = RewardVideoAdapter.this.listener;
                if (cachedListener != null) {
                    cachedListener.onADEvent(new ADEvent(2));
                }
                // A loaded ad stays valid for 30 minutes.
                RewardVideoAdapter.this.expireTimestamp = SystemClock.elapsedRealtime() + 1800000L;
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo info) {
                ADListener listener = RewardVideoAdapter.this.listener;
                if (listener != null) {
                    listener.onADEvent(new ADEvent(7));
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo info) {
                // Stored before any event is sent, so getECPM and getECPMLevel called from the
                // listener already reflect the playing ad.
                RewardVideoAdapter.this.adInfo = info;
                ADListener listener = RewardVideoAdapter.this.listener;
                if (listener != null) {
                    listener.onADEvent(new ADEvent(3));
                }
                ADListener exposureListener = RewardVideoAdapter.this.listener;
                if (exposureListener != null) {
                    // Carries the network firm id and the eCPM as a Double; both are null if the
                    // SDK passed no ad info.
                    Object[] params = new Object[2];
                    ATAdInfo shownInfo = RewardVideoAdapter.this.adInfo;
                    params[0] = shownInfo == null ? null : Integer.valueOf(shownInfo.getNetworkFirmId());
                    ATAdInfo priceInfo = RewardVideoAdapter.this.adInfo;
                    params[1] = priceInfo != null ? Double.valueOf(priceInfo.getEcpm()) : null;
                    exposureListener.onADEvent(new ADEvent(4, params));
                }
                // Set only after both events, so hasShown still returns false inside those
                // listener calls.
                RewardVideoAdapter.this.shown = true;
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo info) {
                ADListener listener = RewardVideoAdapter.this.listener;
                if (listener != null) {
                    listener.onADEvent(new ADEvent(6));
                }
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo extra) {
            }
        };
        ATRewardVideoAd rewardAd = this.rewardAd;
        // The listener is attached before load so that the load callbacks reach it.
        rewardAd.setAdListener(rewardListener);
        rewardAd.load();
    }

    @Override
    public void setAdListener(ADListener aDListener) {
        this.listener = aDListener;
    }

    @Override
    public void setServerSideVerificationOptions(ServerSideVerificationOptions serverSideVerificationOptions) {
    }

    @Override
    public void setVolumeOn(boolean z) {
    }

    @Override
    public void showAD() {
        // Always uses the activity given to the constructor, not whichever activity is currently
        // on top.
        this.rewardAd.show(this.activity);
    }
}
