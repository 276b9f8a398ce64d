/*
 * Reward-video adapter that reports a failed load instead of requesting an ad: loadAD sends the
 * stored listener an ADEvent of type 9 whose arguments are the AD_LOAD_EMPTY code and message.
 * Showing does nothing, hasShown stays false, and the getters return fixed values (ECPM -1, an
 * empty level, expiry and duration 0).
 */
package ads.splash.impl;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.mediation.interfaces.BaseRewardAd;
import com.solroto.adsdk.model.ErrorCode;

/**
 * 穿山甲激励视频: the app makes no CSJ reward-video request, so a load reports no ad (event 9) at once.
 */
public final class RewardVideoAd extends BaseRewardAd {
    public final Activity activity;
    public final String codeId;
    public ADListener adListener;

    public RewardVideoAd(Activity activity, String appId, String codeId, String ext) {
        super(activity, appId, codeId, ext);
        this.activity = activity;
        this.codeId = codeId;
    }

    @Override
    public void setAdListener(ADListener listener) {
        this.adListener = listener;
    }

    @Override
    public void loadAD() {
        // Read once; without a listener the load reports nothing.
        ADListener listener = this.adListener;
        if (listener != null) {
            ErrorCode errorCode = ErrorCode.AD_LOAD_EMPTY;
            // The arguments go in the order code, then message, as an Object array for the
            // listener to unpack.
            listener.onADEvent(new ADEvent(9, new Object[]{errorCode.errorCode, errorCode.errorMsg}));
        }
    }

    @Override
    public int getECPM() {
        return -1;
    }

    @Override
    public String getECPMLevel() {
        return "";
    }

    @Override
    public long getExpireTimestamp() {
        return 0;
    }

    @Override
    public int getVideoDuration() {
        return 0;
    }

    @Override
    public boolean hasShown() {
        return false;
    }

    @Override
    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    @Override
    public void setVolumeOn(boolean volumeOn) {
    }

    @Override
    public void showAD() {
    }
}
