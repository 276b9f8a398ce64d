// Stand-in for the Tencent GDT (YLH) ad SDK: no ad is ever served.
package com.qq.e.ads.interstitial2;

public interface ADRewardListener {
}
