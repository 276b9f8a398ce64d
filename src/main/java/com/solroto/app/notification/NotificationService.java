/*
 * Keeps the app process running through a foreground service with an ongoing notification.
 * onCreate, and one start action, call showNotification, which creates the channel and then builds
 * and posts the notification; a second action removes it. The notification manager is fetched
 * lazily and shared by these paths. A stored boolean decides, on Oreo and later, whether a task is
 * posted after startForeground runs, and below Oreo whether the notification is posted at all.
 * Every path of onStartCommand returns START_STICKY, so the system restarts the service after
 * killing it.
 */
package com.solroto.app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import app.core.StringDecoder;
import app.notification.StopForegroundTask;
import app.clean.presenter.CoroutineUtils;

import com.solroto.app.ui.main.MainActivity;

import app.cache.PreferenceStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * 后台
 * 通过启动前台服务的方式进行保活
 */
public final class NotificationService extends Service {

    public static final int DEFAULT_STATE = 0;

    /**
     * Resolved on the first getValue call; getSystemService needs the service's Context to be
     * attached, so it must not be read before onCreate. If the service is null, this throws
     * instead of caching a null.
     */
    public final Lazy notificationManagerLazy = CoroutineUtils.lazy(new Function0<NotificationManager>() {
        @Override
        public NotificationManager invoke() {
            Object systemService;

            systemService = getSystemService(NotificationManager.class);

            if (systemService == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            return (NotificationManager) systemService;
        }
    });

    public final NotificationManager getNotificationManager() {
        return (NotificationManager) notificationManagerLazy.getValue();
    }


    /**
     * The same id is used to create the channel and to build the notification, so on Oreo and
     * later the notification goes to the channel that was just created.
     */
    public final String channelId = StringDecoder.decode("");

    /**
     * startForeground, notify and cancel all share this id, so each call replaces or removes the
     * one notification.
     */
    public final int notificationId = 8888;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        showNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent comes when the system restarts the sticky service; onCreate has already
        // shown the notification again.
        if (intent == null) {
            return START_STICKY;
        }
        String action = intent.getAction();
        if (action != null) {
            if (action.equals(StringDecoder.decode(""))) {
                showNotification();
            } else if (action.equals(StringDecoder.decode(""))) {

                try {
                    // On Oreo and later the notification came from startForeground, so
                    // stopForeground(true) removes it; below Oreo it was a plain notify, which is
                    // cancelled by id.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        stopForeground(true);
                    } else {
                        getNotificationManager().cancel(notificationId);
                    }
                } catch (Exception ignore) {
                }
            }
        }
        return START_STICKY;
    }


    public final void showNotification() {

        boolean isStopForeground;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, StringDecoder.decode(""), NotificationManager.IMPORTANCE_HIGH);

            channel.enableLights(false);
            channel.enableVibration(false);
            // Lights, vibration and sound are turned off so the high-importance channel does not
            // alert each time the notification is posted again.
            channel.setSound(null, null);

            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            getNotificationManager().createNotificationChannel(channel);
        }

        NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(this, channelId);

        notifyBuilder.setSmallIcon(com.jinshi.jz.R.mipmap.app_logo);

        notifyBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), com.jinshi.jz.R.mipmap.app_logo));
        notifyBuilder.setContentTitle(getString(com.jinshi.jz.R.string.app_name));
        notifyBuilder.setContentText(StringDecoder.decode(""));

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls; tapping
        // opens MainActivity.
        notifyBuilder.setContentIntent(PendingIntent.getActivity(this, 0,
                new Intent(this, MainActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT));

        // Being ongoing and not auto-cancelled, the notification can neither be swiped away nor
        // cleared by tapping it.
        notifyBuilder.setOngoing(true);

        notifyBuilder.setAutoCancel(false);


        Notification notification = notifyBuilder.build();


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // If startForeground throws, the error is swallowed and the service keeps running
            // without foreground status.
            try {
                startForeground(notificationId, notification);
            } catch (Exception ignore) {
            }

            // Defaults to true when the key has never been written, so only a stored false posts
            // the delayed task.
            isStopForeground = PreferenceStore.getBoolean(StringDecoder.decode(""), true);


            if (!isStopForeground) {
                // The 100 ms delay on the main looper runs StopForegroundTask only after
                // startForeground has returned.
                new Handler(Looper.getMainLooper())
                        .postDelayed(new StopForegroundTask(this), 100);
            }
        } else {

            // Below Oreo the same preference, read with the same default, decides whether the
            // notification is posted at all.
            isStopForeground = PreferenceStore.getBoolean(StringDecoder.decode(""), true);


            if (isStopForeground) {
                getNotificationManager().notify(notificationId, notification);
            }
        }
    }
}
