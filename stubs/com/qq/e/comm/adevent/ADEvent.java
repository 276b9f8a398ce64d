// Stand-in for the Tencent GDT (YLH) ad SDK: no ad is ever served.
package com.qq.e.comm.adevent;

public class ADEvent {
    private final int type;
    private final Object[] paras;

    public ADEvent(int type, Object... paras) {
        this.type = type;
        this.paras = paras;
    }

    public int getType() {
        return type;
    }

    public Object[] getParas() {
        return paras;
    }
}
