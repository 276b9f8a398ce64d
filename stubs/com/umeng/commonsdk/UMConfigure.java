/*
 * Stand-in for the Umeng common SDK (analytics, not served here): accepts the pre-init call and does
 * nothing else.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void preInit(Context context, String appKey, String channel) {
    }
}
