/*
 * Writes error and info logs tagged with the caller's simple class name, method and line number,
 * optionally preceded by tagPrefix. Each log method checks its own enable flag before building the
 * tag.
 */
package app.clean.support;

import android.text.TextUtils;
import android.util.Log;

import app.core.StringDecoder;

public class LogUtil {
    // 日志前缀字段
    public static String tagPrefix = StringDecoder.decode("");
    public static boolean debugEnabled = true;
    // 是否打印 error 级别日志
    public static boolean errorEnabled = true;
    // 是否打印 info 级别日志
    public static boolean infoEnabled = true;
    public static boolean verboseEnabled = true;


    public static void logError(String message) {
        if (!errorEnabled) {
            return;
        }
        // String.valueOf makes a null message log as the text "null" instead of failing.
        Log.e(formatLogTag(getCallerElement()), String.valueOf(message));
    }

    public static String formatLogTag(StackTraceElement caller) {
        String format = StringDecoder.decode("");
        String className = caller.getClassName();
        // Keeps the class name after the last decoded separator. If the separator is absent,
        // lastIndexOf gives -1, and the +1 keeps the whole name.
        String tag = String.format(format, className.substring(className.lastIndexOf(StringDecoder.decode("")) + 1), caller.getMethodName(), Integer.valueOf(caller.getLineNumber()));
        return !TextUtils.isEmpty(tagPrefix) ? tagPrefix + StringDecoder.decode("") + tag : tag;
    }

    /**
     * Uses a fixed index into the current thread's stack, so the frame it names depends on how
     * many calls sit above it. Adding or removing a wrapper between the real caller and logError
     * or logInfo shifts which method the tag shows.
     */
    public static StackTraceElement getCallerElement() {
        return Thread.currentThread().getStackTrace()[4];
    }

    public static void logInfo(String message) {
        if (!infoEnabled) {
            return;
        }
        Log.i(formatLogTag(getCallerElement()), String.valueOf(message));
    }
}
