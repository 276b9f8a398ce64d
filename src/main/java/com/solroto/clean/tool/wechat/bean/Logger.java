/*
 * Thin wrappers over Log.i. where and message are joined with no separator, so callers must add
 * their own spacing.
 */
package com.solroto.clean.tool.wechat.bean;

import android.util.Log;

/**
 * Log lines of the WeChat scan.
 */
public final class Logger {
    public static void i(String tag, String where, String message) {
        Log.i(tag, where + message);
    }

    public static void iCatch(String tag, String where, String message, Throwable e) {
        Log.i(tag, where + message, e);
    }
}
