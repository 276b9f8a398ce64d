// Stand-in for the Tencent GDT (YLH) ad SDK: no ad is ever served.
package com.qq.e.comm.adevent;

public interface ADListener {
    void onADEvent(ADEvent event);
}
