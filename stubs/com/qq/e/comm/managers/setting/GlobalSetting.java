// Stand-in for the Tencent GDT (YLH) ad SDK: no ad is ever served.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    public static void setChannel(int channel) {
    }
}
