// Stand-in for the Bytedance/Volcengine AppLog analytics SDK's com.bytedance.applog.AppLog (not served here):
// accepts the init call and does nothing else.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {

    private AppLog() {
    }

    public static void init(Context context, InitConfig config) {
    }
}
