package com.solroto.clean.tool.notify.bean;

import android.app.PendingIntent;
import android.graphics.Bitmap;

/**
 * A notification of another app that the notification cleaner caught.
 */
public class NotificationInfo {
    public String pkg;
    public CharSequence title;
    public CharSequence content;
    public PendingIntent intent;
    public long time;
    public String appName;
    public Bitmap icon;
}
