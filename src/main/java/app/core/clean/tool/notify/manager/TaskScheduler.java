/*
 * Lazily created singleton that holds the caught notifications in a shared list and a bound flag,
 * and builds a foreground notification showing their count. A service can run in the foreground
 * with buildForegroundNotification and leave with release, which also removes the notification.
 * clearNotifications empties the list.
 */
package app.core.clean.tool.notify.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.clean.support.NotificationHelper;

import com.jinshi.jz.R;
import com.solroto.clean.tool.notify.bean.NotificationInfo;
import com.solroto.clean.tool.notify.service.NotificationCleanService;

import java.util.ArrayList;
import java.util.List;

/**
 * The notifications the notification cleaner has caught, and its summary notification.
 */
public class TaskScheduler {
    /* the app whose notifications with one title share the newest intent (not named in the code) */
    public static String sharedIntentPackage = "";
    private static TaskScheduler instance;

    public final List<NotificationInfo> notifications = new ArrayList<>();
    public boolean bound;

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized TaskScheduler getInstance() {
        if (instance == null) {
            instance = new TaskScheduler();
        }
        return instance;
    }

    public String normalizeTitle(String title) {
        // Trims surrounding whitespace. A null title throws.
        return title.trim();
    }

    /* "N notifications caught": a tap opens the notification clean */
    public Notification buildForegroundNotification(Context context) {
        // Channels exist from Android 8.0 on. Creating a channel whose id already exists does not
        // add a second one, so every call can do this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(NotificationHelper.CHANNEL_ID, NotificationHelper.CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW));
        }
        Intent intent = new Intent(context, NotificationCleanService.class).setAction(NotificationCleanService.cleanAction);
        // The text is only the count, e.g. "3" for three notifications. FLAG_UPDATE_CURRENT makes
        // the existing intent with request code 0 take the new extras. FLAG_IMMUTABLE is required
        // from Android 12 on.
        return new NotificationCompat.Builder(context, NotificationHelper.CHANNEL_ID)
                .setSmallIcon(R.mipmap.applogo)
                .setContentTitle(context.getString(R.string.tool_notification_clean))
                .setContentText(String.valueOf(notifications.size()))
                .setContentIntent(PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build();
    }

    public void clearNotifications() {
        notifications.clear();
    }

    public void release(Service service) {
        service.stopForeground(true);
    }
}
