// Stand-in for the Tencent GDT (YLH) ad SDK: base of the custom mediation adapters (no ad is ever served).
package com.qq.e.mediation.interfaces;

import android.content.Context;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.adevent.ADListener;

public abstract class BaseRewardAd {
    public BaseRewardAd(Context context, String appId, String posId, String ext) {
    }

    public abstract int getECPM();

    public abstract String getECPMLevel();

    public abstract long getExpireTimestamp();

    public abstract int getVideoDuration();

    public abstract boolean hasShown();

    public abstract void loadAD();

    public abstract void setAdListener(ADListener listener);

    public abstract void setServerSideVerificationOptions(ServerSideVerificationOptions options);

    public abstract void setVolumeOn(boolean volumeOn);

    public abstract void showAD();
}
