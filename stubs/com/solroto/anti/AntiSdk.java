// Stand-in for the anti-cheat SDK (com.solroto.anti; not in the app's source, not served by a registry):
// accepts the device check and does nothing else.
package com.solroto.anti;

import android.app.Application;

public final class AntiSdk {

    /* the SDK's state; nothing sets it here */
    public static int sdkState;

    private AntiSdk() {
    }

    public static void check(Application application) {
    }
}
