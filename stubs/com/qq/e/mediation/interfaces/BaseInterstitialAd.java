// Stand-in for the Tencent GDT (YLH) ad SDK: base of the custom mediation adapters (no ad is ever served).
package com.qq.e.mediation.interfaces;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;

public abstract class BaseInterstitialAd {
    public BaseInterstitialAd(Context context, String appId, String posId, String ext) {
    }

    public abstract void close();

    public abstract void destory();

    public abstract int getAdPatternType();

    public abstract int getECPM();

    public abstract String getECPMLevel();

    public abstract int getVideoDuration();

    public abstract boolean isValid();

    public abstract void loadAd();

    public abstract void loadFullScreenAD();

    public abstract void setAdListener(UnifiedInterstitialADListener listener);

    public abstract void setDownAPPConfirmPolicy(DownAPPConfirmPolicy policy);

    public abstract void setMaxVideoDuration(int seconds);

    public abstract void setMinVideoDuration(int seconds);

    public abstract void setMediaListener(UnifiedInterstitialMediaListener listener);

    public abstract void setRewardListener(ADRewardListener listener);

    public abstract void setServerSideVerificationOptions(ServerSideVerificationOptions options);

    public abstract void setVideoOption(VideoOption videoOption);

    public abstract void setVideoPlayPolicy(int policy);

    public abstract void show();

    public abstract void show(Activity activity);

    public abstract void showAsPopupWindow();

    public abstract void showAsPopupWindow(Activity activity);

    public abstract void showFullScreenAD(Activity activity);
}
