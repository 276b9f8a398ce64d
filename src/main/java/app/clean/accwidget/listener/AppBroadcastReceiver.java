/*
 * Handles every broadcast the same way, by logging one error line through LogUtil; neither the
 * context nor the intent is read.
 */
package app.clean.accwidget.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.clean.support.LogUtil;
import app.core.StringDecoder;

public final class AppBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.logError(StringDecoder.decode(""));
    }
}
