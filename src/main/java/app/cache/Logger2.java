/*
 * Thin wrappers over android.util.Log with a fixed tag: logDebug skips null or empty messages,
 * while logError always logs the message with the throwable.
 */
package app.cache;

import android.text.TextUtils;
import android.util.Log;

import app.core.StringDecoder;

public class Logger2 {

    public static void logError(String info, Throwable e) {
        Log.e(StringDecoder.decode(""), info, e);
    }

    public static void logDebug(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Log.d(StringDecoder.decode(""), msg);
        }
    }
}
