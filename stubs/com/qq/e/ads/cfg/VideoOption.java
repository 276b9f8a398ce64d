// Stand-in for the Tencent GDT (YLH) ad SDK: no ad is ever served.
package com.qq.e.ads.cfg;

public class VideoOption {
}
