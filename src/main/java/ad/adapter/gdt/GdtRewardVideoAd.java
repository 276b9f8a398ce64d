/*
 * Adapts the SDK's RewardVideoAD to the mediation BaseRewardAd interface. Every SDK callback maps
 * to a fixed numeric event for the ADListener set by setAdListener. Load is 1, video cached 2,
 * show 3, expose 4, reward 5, click 6, video complete 7 and close 8, all sent through EventSender.
 * Errors become a direct ADEvent 9 carrying the code and message. These codes differ from those in
 * the banner and native adapters: there 5 means exposure, here it means reward. Queries, loading,
 * showing and verification options go to the wrapped ad.
 */
package ad.adapter.gdt;

import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.mediation.interfaces.BaseRewardAd;

import java.util.Map;

import app.core.StringDecoder;

import common.event.EventSender;

import kotlin.jvm.internal.Intrinsics;

public final class GdtRewardVideoAd extends BaseRewardAd {
    public final RewardVideoAD rewardVideoAd;
    public ADListener adListener;

    public GdtRewardVideoAd(Context context, String appId, String placementId, String extra) {
        super(context, appId, placementId, extra);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(appId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(placementId, StringDecoder.decode(""));
        // Each callback reads the adListener field when it fires, so a listener set after
        // construction still receives later events; while the field is null, events are dropped.
        this.rewardVideoAd = new RewardVideoAD(context, placementId, new RewardVideoADListener() {
            @Override 
            public void onADClick() {
                ADListener aDListener = GdtRewardVideoAd.this.adListener;
                if (aDListener != null) {
                    EventSender.sendEvent(6, aDListener);
                }
            }

            @Override 
            public void onADClose() {
                ADListener aDListener = GdtRewardVideoAd.this.adListener;
                if (aDListener != null) {
                    EventSender.sendEvent(8, aDListener);
                }
            }

            @Override 
            public void onADExpose() {
                ADListener aDListener = GdtRewardVideoAd.this.adListener;
                if (aDListener != null) {
                    EventSender.sendEvent(4, aDListener);
                }
            }

            @Override 
            public void onADLoad() {
                ADListener aDListener = GdtRewardVideoAd.this.adListener;
                if (aDListener != null) {
                    EventSender.sendEvent(1, aDListener);
                }
            }

            @Override 
            public void onADShow() {
                ADListener aDListener = GdtRewardVideoAd.this.adListener;
                if (aDListener != null) {
                    EventSender.sendEvent(3, aDListener);
                }
            }

            @Override 
            public void onError(AdError adError) {
                Intrinsics.checkNotNullParameter(adError, StringDecoder.decode(""));
                ADListener aDListener = GdtRewardVideoAd.this.adListener;
                if (aDListener != null) {
                    // Only errors build the ADEvent here, so that the code and message can travel
                    // as arguments in the order errorCode, errorMsg.
                    aDListener.onADEvent(new com.qq.e.comm.adevent.ADEvent(9, new Object[]{Integer.valueOf(adError.getErrorCode()), adError.getErrorMsg()}));
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                ADListener aDListener = GdtRewardVideoAd.this.adListener;
                if (aDListener != null) {
                    // The reward map from the SDK is not passed on; the listener learns only that
                    // a reward event occurred.
                    EventSender.sendEvent(5, aDListener);
                }
            }

            @Override 
            public void onVideoCached() {
                ADListener aDListener = GdtRewardVideoAd.this.adListener;
                if (aDListener != null) {
                    EventSender.sendEvent(2, aDListener);
                }
            }

            @Override 
            public void onVideoComplete() {
                ADListener aDListener = GdtRewardVideoAd.this.adListener;
                if (aDListener != null) {
                    EventSender.sendEvent(7, aDListener);
                }
            }
        });
    }

    @Override
    public int getECPM() {
        return this.rewardVideoAd.getECPM();
    }

    @Override
    public String getECPMLevel() {
        String eCPMLevel = this.rewardVideoAd.getECPMLevel();
        // If the SDK returns a null level, this check throws instead of handing null to the
        // caller.
        Intrinsics.checkNotNullExpressionValue(eCPMLevel, StringDecoder.decode(""));
        return eCPMLevel;
    }

    @Override
    public long getExpireTimestamp() {
        // Expiry timestamp, video duration and shown state are read live from the wrapped ad, not
        // cached.
        return this.rewardVideoAd.getExpireTimestamp();
    }

    @Override
    public int getVideoDuration() {
        return this.rewardVideoAd.getVideoDuration();
    }

    @Override
    public boolean hasShown() {
        return this.rewardVideoAd.hasShown();
    }

    @Override
    public void loadAD() {
        this.rewardVideoAd.loadAD();
    }

    @Override
    public void setAdListener(ADListener aDListener) {
        this.adListener = aDListener;
    }

    @Override
    public void setServerSideVerificationOptions(ServerSideVerificationOptions serverSideVerificationOptions) {
        this.rewardVideoAd.setServerSideVerificationOptions(serverSideVerificationOptions);
    }

    @Override
    public void setVolumeOn(boolean z) {
    }

    @Override
    public void showAD() {
        this.rewardVideoAd.showAD();
    }
}
