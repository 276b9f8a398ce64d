// Stand-in for the Tencent GDT (YLH) ad SDK: no ad is ever served.
package com.qq.e.comm.constants;

public class LoadAdParams {
}
