// Stand-in for the Tencent GDT (YLH) ad SDK: base of the custom mediation adapters (no ad is ever served).
package com.qq.e.mediation.interfaces;

import android.content.Context;

import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.comm.adevent.ADListener;

import java.util.List;

public abstract class BaseNativeUnifiedAd {
    public BaseNativeUnifiedAd(Context context, String appId, String posId, String ext) {
    }

    public abstract void loadData(int count);

    public abstract void setAdListener(ADListener listener);

    public abstract void setBrowserType(int browserType);

    public abstract void setCategories(List<String> categories);

    public abstract void setDownAPPConfirmPolicy(DownAPPConfirmPolicy policy);

    public abstract void setECPMLevel(String level);

    public abstract void setMaxVideoDuration(int seconds);

    public abstract void setMinVideoDuration(int seconds);

    public abstract int getECPM();
}
