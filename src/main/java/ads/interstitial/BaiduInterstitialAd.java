/*
 * Stands in the mediation layer as an interstitial adapter that never has an ad: setAdListener
 * stores the listener, loadAd and loadFullScreenAD answer it with onNoAD straight away, isValid
 * stays false, and every show method and setter does nothing. The getters return fixed values
 * (ECPM -1, an empty level, pattern type and duration 0). KsInterstitialAd extends this class
 * without overriding anything, so a change here changes that adapter too.
 */
package ads.interstitial;

import android.app.Activity;

import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import com.qq.e.mediation.interfaces.BaseInterstitialAd;
import com.solroto.adsdk.model.ErrorCode;

/**
 * 百度插屏广告: the app makes no Baidu interstitial request, so a load reports no ad (onNoAD) at once.
 */
public class BaiduInterstitialAd extends BaseInterstitialAd {
    public final Activity activity;
    public final String placementId;
    public UnifiedInterstitialADListener adListener;

    public BaiduInterstitialAd(Activity activity, String appId, String placementId, String ext) {
        super(activity, appId, placementId, ext);
        this.activity = activity;
        this.placementId = placementId;
    }

    @Override
    public void setAdListener(UnifiedInterstitialADListener listener) {
        this.adListener = listener;
    }

    @Override
    public void loadAd() {
        // The listener is read once into a local, so the null check and the call use the same
        // reference; with no listener set, a load has no effect and nothing is reported later.
        UnifiedInterstitialADListener listener = this.adListener;
        if (listener != null) {
            // Error code -1 carries the message of ErrorCode.AD_LOAD_EMPTY, and the callback runs
            // synchronously on the caller's thread, inside loadAd.
            listener.onNoAD(new AdError(-1, ErrorCode.AD_LOAD_EMPTY.errorMsg));
        }
    }

    @Override
    public void loadFullScreenAD() {
        // Full-screen loads take the same path, so they fail the same way.
        loadAd();
    }

    @Override
    public boolean isValid() {
        // A constant false, so callers that check validity before showing never reach the empty
        // show methods.
        return false;
    }

    @Override
    public void close() {
    }

    @Override
    public void destory() {
    }

    @Override
    public int getAdPatternType() {
        return 0;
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
    public int getVideoDuration() {
        return 0;
    }

    @Override
    public void setDownAPPConfirmPolicy(DownAPPConfirmPolicy policy) {
    }

    @Override
    public void setMaxVideoDuration(int seconds) {
    }

    @Override
    public void setMinVideoDuration(int seconds) {
    }

    @Override
    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
    }

    @Override
    public void setRewardListener(ADRewardListener listener) {
    }

    @Override
    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    @Override
    public void setVideoOption(VideoOption videoOption) {
    }

    @Override
    public void setVideoPlayPolicy(int policy) {
    }

    @Override
    public void show() {
    }

    @Override
    public void show(Activity activity) {
    }

    @Override
    public void showAsPopupWindow() {
    }

    @Override
    public void showAsPopupWindow(Activity activity) {
    }

    @Override
    public void showFullScreenAD(Activity activity) {
    }
}
