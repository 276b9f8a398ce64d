// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): no ad is ever served.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
