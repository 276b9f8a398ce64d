// Stand-in for the Tencent GDT (YLH) ad SDK: base of the custom mediation adapters (no ad is ever served).
package com.qq.e.mediation.interfaces;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;

public abstract class BaseNativeExpressAd {
    public BaseNativeExpressAd(Context context, ADSize adSize, String appId, String posId, String ext) {
    }

    public abstract int getECPM();

    public abstract void setECPMLevel(String level);

    public abstract void loadAD(int count);

    public abstract void loadAD(int count, LoadAdParams params);

    public abstract void setAdListener(ADListener listener);

    public abstract void setMaxVideoDuration(int seconds);

    public abstract void setMinVideoDuration(int seconds);

    public abstract void setVideoOption(VideoOption videoOption);

    public abstract void setVideoPlayPolicy(int policy);
}
