/*
 * Runs as a started foreground service that shows a persistent custom-layout notification with
 * five shortcut areas (clean, speed, cooling, power, notification), each opening its own activity.
 * onCreate builds the RemoteViews, the channel on Android O and later, the click PendingIntents
 * and the notification, then calls startForeground with id 2561. StorageInfo events arrive through
 * EventBus at brareTro, which swaps icons in the shared remoteViews by event type and index or
 * limit, then reposts under the same id. Events are received only between registration in onCreate
 * and unregistration in onDestroy.
 */
package com.solroto.clean.ui.notifition;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import app.core.StringDecoder;
import app.model.StorageInfo;
import app.clean.support.NumberUtils;

import com.jinshi.jz.R;
import com.solroto.clean.tool.notify.activity.NotifyCleanGuideActivity;
import com.solroto.clean.ui.clean.activity.NowCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @description: 常驻通知栏
 */
public class NotificationService extends Service {


    /**
     * Set to the service itself in onCreate; brareTro reads resources through it, so it is only
     * usable after onCreate.
     */
    public Context context;
    public NotificationManager notificationManager;
    public Notification.Builder notificationBuilder = null;
    /**
     * Built once in onCreate and reposted by brareTro after each icon change.
     */
    public Notification notification;
    /**
     * Single view tree shared by onCreate and brareTro; brareTro returns early while it is still
     * null.
     */
    public RemoteViews remoteViews;

    // ------ 常量值定义 ------ //
    public static final int INITIAL_VALUE = 0;


    /**
     * Each event's type selects one icon to change; for most types index 0 picks the normal icon
     * and index 2 the alternate one, and any other index leaves that icon unchanged.
     */
    @Subscribe
    public void brareTro(StorageInfo storageInfo) {
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + storageInfo);
        // The service registers on EventBus before onCreate assigns remoteViews, so an event
        // arriving in that gap is dropped here.
        if (remoteViews == null) {
            return;
        }
        //清理
        if (StringDecoder.decode("").equals(storageInfo.getType())) {
            if (storageInfo.index == 0) {
                remoteViews.setImageViewResource(R.id.iv_clean, R.drawable.icon_notifi_clean_nor);
            } else if (storageInfo.index == 2) {
                remoteViews.setImageViewResource(R.id.iv_clean, R.drawable.icon_notifi_clean_pre2);
            }
            //冷却
        } else if (StringDecoder.decode("").equals(storageInfo.getType())) {
            if (storageInfo.index == 0) {
                remoteViews.setImageViewResource(R.id.iv_temperature, R.drawable.icon_notifi_temperature_nor);
            } else if (storageInfo.index == 2) {
                remoteViews.setImageViewResource(R.id.iv_temperature, R.drawable.icon_notifi_temperature_pre2);
            }
            //加速
        } else if (StringDecoder.decode("").equals(storageInfo.getType())) {
            // Maps limit to one of ten drawables: limit 85 gives 8, and since 8 + 1 >= 9 it
            // becomes 9; limit 75 gives 7, and 7 + 1 < 9 keeps 7.
            int perValue = (storageInfo.limit) / 10;
            if (perValue + 1 >= 9) {
                perValue = 9;
            }
            Resources sResource = context.getResources();
            TypedArray array = sResource.obtainTypedArray(R.array.acess_drawale_array);
            // The fallback -1 is returned if the array has no resource at that index.
            int resID = array.getResourceId(perValue, -1);
            remoteViews.setImageViewResource(R.id.iv_speed, resID);
            //电池
        } else if (StringDecoder.decode("").equals(storageInfo.getType())) {
            if (storageInfo.index == 0) {
                remoteViews.setImageViewResource(R.id.iv_power, R.drawable.icon_notifi_power_no);
            } else if (storageInfo.index == 2) {
                remoteViews.setImageViewResource(R.id.iv_power, R.drawable.icon_notifi_power_pre2);
            }
            //通知栏
        } else if (StringDecoder.decode("").equals(storageInfo.getType())) {
            if (storageInfo.index == 0) {
                remoteViews.setImageViewResource(R.id.iv_notification, R.drawable.icon_notifi_notification_nor);
            } else if (storageInfo.index == 2) {
                remoteViews.setImageViewResource(R.id.iv_notification, R.drawable.icon_notifi_notification_pre2);
            }
        }
        // Same id as the startForeground call, so the shown notification is replaced rather than a
        // second one added.
        notificationManager.notify(2561, notification);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only through start requests.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered first so brareTro can receive events; onDestroy must undo this to stop
        // delivery to a destroyed service.
        EventBus.getDefault().register(this);
        context = this;
        notificationManager = (NotificationManager) getSystemService(NotificationManager.class);
        notificationBuilder = new Notification.Builder(this.context);
        notificationBuilder.setSmallIcon(R.mipmap.applogo);

        //通知渠道的id
        String id = StringDecoder.decode("");
        // 用户可以看到的通知渠道的名字.
        String name = StringDecoder.decode("");
        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.notification_bar_layout);
        remoteViews = remoteView;
        // Channels exist only from Android O, and the builder must name the channel there or the
        // notification is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //8.0手机以上
            NotificationChannel notificationChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setLightColor(context.getColor(R.color.color_D8D8D8));
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            //设置可以在锁屏界面显示noti
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            // 注册通道
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder.setChannelId(id);
        }
        //清理
        Intent cleanIntent = new Intent(this.context, NowCleanActivity.class);
        cleanIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        cleanIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        PendingIntent pendingIntentClean =
                PendingIntent.getActivity(this.context, 2817, cleanIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.ll_clean, pendingIntentClean);

        //加速
        Intent speedIntent = new Intent(this.context, PhoneCleanActivity.class);
        speedIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        speedIntent.putExtra(StringDecoder.decode(""), getString(R.string.tool_one_key_speed));
        PendingIntent pendingIntentSpeed =
                PendingIntent.getActivity(this.context, 2817, speedIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.ll_speed, pendingIntentSpeed);

        //冷却
        Intent tempIntent = new Intent(this.context, PhoneCoolingActivity.class);
        tempIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        PendingIntent pendingIntentTemp =
                PendingIntent.getActivity(this.context, 2817, tempIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.ll_temperature, pendingIntentTemp);

        //电池
        Intent powerIntent = new Intent(this.context, PhoneSuperPowerActivity.class);
        powerIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        PendingIntent pendingIntentPower =
                PendingIntent.getActivity(this.context, 2817, powerIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.ll_power, pendingIntentPower);

        //通知栏
        Intent notificationIntent = new Intent(this.context, NotifyCleanGuideActivity.class);
        notificationIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        PendingIntent pendingIntentNotification =
                PendingIntent.getActivity(this.context, 2817, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.ll_notification, pendingIntentNotification);

        // Below Android O the speed icon is randomized only when the usage-access check fails; on
        // O and later it is always randomized.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            boolean access = portableCheckSelfPermission(context);
            if (!access) {
                TypedArray array = context.getResources().obtainTypedArray(R.array.acess_drawale_array);
                // Index comes from NumberUtils.randomInt with bounds 6 and 9, selecting from the
                // same drawable array brareTro uses.
                int resID = array.getResourceId(NumberUtils.randomInt(INITIAL_VALUE + 6, INITIAL_VALUE + 9), -1);
                remoteViews.setImageViewResource(R.id.iv_speed, resID);
            }
        } else {
            TypedArray array = context.getResources().obtainTypedArray(R.array.acess_drawale_array);
            int resID = array.getResourceId(NumberUtils.randomInt(INITIAL_VALUE + 6, INITIAL_VALUE + 9), -1);
            remoteViews.setImageViewResource(R.id.iv_speed, resID);
        }


        // The RemoteViews are attached before build, so the built notification carries the click
        // targets and initial icons.
        notificationBuilder.setContent(remoteView);
        notificationBuilder.setSmallIcon(R.mipmap.applogo);
        ////设置下拉列表中的图标(大图标)
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.applogo));

        notification = notificationBuilder.build();
        try {
            // Any failure here is only printed, leaving the service running without foreground
            // status while brareTro still posts updates under id 2561.
            startForeground(2561, notification);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery so brareTro is not invoked after the service is destroyed.
        EventBus.getDefault().unregister(this);
    }

    // 判断应用的该项操作权限是否已允许
    private boolean portableCheckSelfPermission(Context context) {
        try {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(AppOpsManager.class);
            // A result of 0 is AppOpsManager.MODE_ALLOWED; any other mode, a null manager or a
            // thrown error all yield false.
            if (appOpsManager != null && appOpsManager.checkOpNoThrow(StringDecoder.decode(""),
                    android.os.Process.myUid(), context.getPackageName()) == 0) {
                return true;
            }
        } catch (Throwable e) {
        }
        return false;
    }
}
