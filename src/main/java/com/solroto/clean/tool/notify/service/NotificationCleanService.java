/*
 * Listens to status-bar notifications and turns each one that passes the filters into a
 * NotificationInfo in the shared TaskScheduler list, then cancels the original. While that list
 * has entries it keeps a foreground notification with id 2. The first connect, or the first
 * posting if no connect callback came, sweeps all active notifications into the list. Each change
 * to the list posts NotificationsUpdatedEvent on EventBus, and a RefreshEvent received from
 * EventBus re-enters onStartCommand with refreshAction. onStartCommand also opens the detail
 * screen, or rebuilds or drops the foreground notification.
 */
package com.solroto.clean.tool.notify.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;

import app.core.clean.tool.notify.event.NotificationsUpdatedEvent;
import app.core.clean.tool.notify.event.RefreshEvent;
import app.core.clean.tool.notify.manager.TaskScheduler;
import app.model.StorageInfo;
import app.ui.anim.listeners.CleanPrefs;
import app.clean.presenter.CoroutineUtils;
import app.clean.support.InstalledAppManager;
import app.clean.support.PackageUtils;
import app.core.StringDecoder;

import com.solroto.clean.tool.notify.activity.NotifyCleanDetailActivity;
import com.solroto.clean.tool.notify.activity.NotifyCleanGuideActivity;
import com.solroto.clean.tool.notify.bean.NotificationInfo;
import com.solroto.clean.ui.main.bean.InstalledApp;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class NotificationCleanService extends NotificationListenerService {


    /**
     * onStartCommand compares incoming intent actions against these three strings, and
     * onEventMainThread builds its intent from refreshAction.
     */
    public static final String cleanAction = StringDecoder.decode("");
    public static final String guideAction = StringDecoder.decode("");
    public static final String refreshAction = StringDecoder.decode("");
    /**
     * buildNotificationInfo returns null for any notification whose group equals either of these
     * two strings.
     */
    public static final String excludedGroupA = StringDecoder.decode("");
    public static final String excludedGroupB = StringDecoder.decode("");
    /**
     * Static, so it is shared by every instance. It makes the active-notification sweep run once
     * per binding, and onUnbind clears it.
     */
    public static boolean listenerConnected = false;

    public Handler handler = new Handler();

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration lets onEventMainThread receive RefreshEvent. onDestroy must unregister it,
        // or EventBus would keep holding the destroyed service.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onListenerConnected() {
        // The sweep runs before the flag is set, so a posting that arrives at the same time can
        // trigger a second sweep.
        refreshNotifications();
        listenerConnected = true;
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
    }

    @Subscribe
    public void onEventMainThread(RefreshEvent ev) {
        // With a plain @Subscribe, EventBus calls this on the poster's thread. It reuses the
        // refresh branch with flags and startId of 0, and the returned start mode is ignored.
        onStartCommand(new Intent(refreshAction), 0, 0);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // onListenerConnected only exists from Lollipop on, so on older releases the first posting
        // does the initial sweep instead.
        if (!listenerConnected) {
            refreshNotifications();
            listenerConnected = true;
        }
        // Null means the notification was filtered out; then nothing is stored and no event or
        // foreground update follows.
        NotificationInfo info = buildNotificationInfo(sbn);
        if (info != null) {
            TaskScheduler scheduler = TaskScheduler.getInstance();
            // Index 0 keeps the newest entry first.
            scheduler.notifications.add(0, info);
            // Notifications of this package with the same normalized title share the newest intent
            if (info.intent != null && info.title != null && TaskScheduler.sharedIntentPackage.equals(info.pkg)) {
                // The loop also visits the new entry at index 0. For example, if two stored
                // entries from sharedIntentPackage have titles that normalize to the same string
                // as the new one, both get the new entry's PendingIntent.
                String normalizedTitle = scheduler.normalizeTitle(info.title.toString());
                if (!TextUtils.isEmpty(normalizedTitle)) {
                    PendingIntent intent = info.intent;
                    for (int i = 0; i < scheduler.notifications.size(); i++) {
                        NotificationInfo other = scheduler.notifications.get(i);
                        if (other != null && TaskScheduler.sharedIntentPackage.equals(other.pkg) && !TextUtils.isEmpty(other.title)
                                && normalizedTitle.equals(scheduler.normalizeTitle(other.title.toString()))) {
                            other.intent = intent;
                        }
                    }
                }
            }
            EventBus.getDefault().post(new NotificationsUpdatedEvent());
            // The same id 2 is what onNotificationRemoved checks for to detect removal of this
            // summary.
            Notification notification = TaskScheduler.getInstance().buildForegroundNotification(this);
            if (notification != null) {
                startForeground(2, notification);
            }
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        // Only removal of id 2 from the package named by the decoded constant clears the list, and
        // only if the list holds entries. stopForeground(true) also removes the notification.
        if (sbn != null && StringDecoder.decode("").equals(sbn.getPackageName())) {
            if (sbn.getId() == 2) {
                if (TaskScheduler.getInstance().notifications.size() > 0) {
                    TaskScheduler.getInstance().clearNotifications();
                    stopForeground(true);
                    NotificationsUpdatedEvent event = new NotificationsUpdatedEvent();
                    EventBus.getDefault().post(event);
                }
            }
        }
    }

    /**
     * 检查当前通知
     */
    public void refreshNotifications() {
        try {
            // getActiveNotifications can throw when the listener is not connected. The catch below
            // swallows every failure, leaving the list as it was.
            StatusBarNotification[] array = getActiveNotifications();
            List<NotificationInfo> activeList = new ArrayList<>();
            if (array != null) {
                for (int i = 0; i < array.length; i++) {
                    NotificationInfo info = buildNotificationInfo(array[i]);
                    if (info != null) {
                        activeList.add(info);
                    }
                }
            }
            TaskScheduler scheduler = TaskScheduler.getInstance();
            if (activeList.size() > 0) {
                // New entries go after any already stored.
                scheduler.notifications.addAll(activeList);
                EventBus.getDefault().post(new NotificationsUpdatedEvent());
            }
            // Checks the whole list rather than activeList, so the foreground notification is
            // posted even when this sweep found nothing new.
            if (TaskScheduler.getInstance().notifications.size() > 0) {
                Notification notification = TaskScheduler.getInstance().buildForegroundNotification(this);
                if (notification != null) {
                    startForeground(2, notification);
                }
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // TaskScheduler.bound records whether the system currently holds this listener. onUnbind
        // clears it and hands the service to release.
        TaskScheduler.getInstance().bound = true;
        return super.onBind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Clearing the static flag makes the next binding sweep active notifications again.
        listenerConnected = false;
        TaskScheduler.getInstance().bound = false;
        TaskScheduler.getInstance().release(this);
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart can deliver a null intent; then nothing runs, but START_STICKY is still
        // returned.
        if (intent != null) {
            String action = intent.getAction();
            // The clean and guide branches do the same thing. If either clean screen is already on
            // top, they return early with START_NOT_STICKY so no second copy is launched.
            if (cleanAction.equals(action)) {
                CoroutineUtils.prepare(this);
                String topClsName = CoroutineUtils.getTopActivityName(this);
                if (NotifyCleanGuideActivity.class.getName().equals(topClsName) || NotifyCleanDetailActivity.class.getName().equals(topClsName)) {
                    return START_NOT_STICKY;
                }
                NotifyCleanDetailActivity.startNotificationCleanActivity(this);

            } else if (guideAction.equals(action)) {
                CoroutineUtils.prepare(this);
                String topClsName = CoroutineUtils.getTopActivityName(this);
                if (NotifyCleanGuideActivity.class.getName().equals(topClsName) || NotifyCleanDetailActivity.class.getName().equals(topClsName)) {
                    return START_NOT_STICKY;
                }
                NotifyCleanDetailActivity.startNotificationCleanActivity(this);

            } else if (refreshAction.equals(action)) {
                // The index depends on the list size: 6 entries give index 2, 3 give index 0. With
                // 0 entries the foreground notification is dropped and no StorageInfo is posted.
                int size = TaskScheduler.getInstance().notifications.size();
                if (size > 0) {
                    Notification notification = TaskScheduler.getInstance().buildForegroundNotification(this);
                    if (notification != null) {
                        startForeground(2, notification);
                    }
                    StorageInfo storageInfo = new StorageInfo();
                    storageInfo.type = StringDecoder.decode("");
                    if (size > 5) {
                        storageInfo.index = 2;
                    } else {
                        storageInfo.index = 0;
                    }
                    EventBus.getDefault().post(storageInfo);
                } else {
                    stopForeground(true);
                }
            }
        }
        return START_STICKY;
    }

    public final NotificationInfo buildNotificationInfo(StatusBarNotification sbn) {
        // Non-clearable notifications are never captured, so they are also never cancelled below.
        if (sbn == null || !sbn.isClearable()) {
            return null;
        }
        if (!CleanPrefs.isEnabled()) {
            return null;
        }
        Notification notification = sbn.getNotification();
        if (notification == null) {
            return null;
        }
        Bundle bundle = notification.extras;
        if (bundle == null) {
            return null;
        }
        PendingIntent pi = notification.contentIntent;
        String pkg = sbn.getPackageName();
        //本地已安装包名称
        ConcurrentHashMap<String, InstalledApp> concurrentHashMap = InstalledAppManager.getInstalledApps();
        // A notification whose group is excluded skips this whole block and returns null at the
        // end.
        String group = notification.getGroup();
        if (!excludedGroupB.equals(group) && !excludedGroupA.equals(group)) {
            // The group replaces pkg only if it matches the decoded pattern, differs from the
            // posting package and is a key of the installed-app map.
            final boolean confined = !TextUtils.isEmpty(group) && group.matches(StringDecoder.decode(""));
            if (confined && !group.equals(pkg) && concurrentHashMap.keySet().contains(group)) {
                pkg = group;
            }

            // Notifications from the package named by this constant are never captured. The one
            // with id 1 is also cancelled.
            if (StringDecoder.decode("").equals(pkg)) {
                if (sbn.getId() == 1) {
                    try {
                        cancelNotification(sbn.getKey());
                    } catch (Throwable e) {
                    }
                }
                return null;
            }

            // Both values default to empty, so a missing extra still reaches the fallback below.
            CharSequence title = bundle.getCharSequence(StringDecoder.decode(""), "");
            CharSequence content = bundle.getCharSequence(StringDecoder.decode(""), "");
            // When both are empty, the text is read from the custom contentView instead. Each
            // action object in a private field is written to a Parcel and read back by hand. Only
            // entries tagged 2 whose method name matches the decoded constant contribute a
            // CharSequence. A partial list survives an exception.
            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
                List<String> remoteViewTexts = null;
                //其他类型通知栏填充customView处理
                RemoteViews rv = null;
                rv = notification.contentView;
                if (rv != null) {
                    try {
                        remoteViewTexts = new ArrayList<>();
                        Field field = rv.getClass().getDeclaredField(StringDecoder.decode(""));
                        field.setAccessible(true);
                        ArrayList<Parcelable> actions = (ArrayList<Parcelable>) field.get(rv);
                        if (actions != null) {
                            for (Parcelable p : actions) {
                                Parcel parcel = Parcel.obtain();
                                p.writeToParcel(parcel, 0);
                                parcel.setDataPosition(0);
                                int tag = parcel.readInt();
                                if (tag != 2) {
                                    continue;
                                }
                                parcel.readInt();
                                String methodName = parcel.readString();
                                if (methodName == null) {
                                    continue;
                                } else {
                                    if (methodName.equals(StringDecoder.decode(""))) {
                                        parcel.readInt();
                                        remoteViewTexts.add(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel).toString().trim());
                                    }
                                    parcel.recycle();
                                }
                            }
                        }
                    } catch (Throwable e) {
                    }
                }
                // At least two texts are needed: the first becomes the title and the second the
                // content. With fewer, both stay empty.
                if (remoteViewTexts != null && remoteViewTexts.size() >= 2) {
                    title = remoteViewTexts.get(0);
                    content = remoteViewTexts.get(1);
                }
            }

            // The label is looked up for pkg after any group redirect. A lookup failure leaves
            // pkgName empty.
            String pkgName = "";
            try {
                PackageManager packageManager = getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(pkg, PackageManager.GET_META_DATA);
                pkgName = packageManager.getApplicationLabel(applicationInfo).toString();
            } catch (Throwable e) {
            }
            // With no title and no label the notification is dropped; otherwise the label stands
            // in as the title.
            if (TextUtils.isEmpty(title)) {
                if (TextUtils.isEmpty(pkgName)) {
                    return null;
                } else {
                    title = pkgName;
                }
            }

            // Packages in the default set are skipped here, after the label lookup.
            Set<String> defaultList = CleanPrefs.getDefaultStrings();
            if (defaultList.contains(pkg)) {
                return null;
            }

            NotificationInfo info = new NotificationInfo();
            info.pkg = pkg;
            info.title = title;
            info.content = content;
            info.intent = pi;
            info.time = sbn.getPostTime();
            info.appName = pkgName;
            // Icon order: the installed app icon of info.pkg, then the large-icon extra, then a
            // drawable id from the posting package's resources. That last step uses the original
            // package, not the redirected one.
            try {
                Parcelable parcelable = bundle.getParcelable(StringDecoder.decode(""));
                Bitmap largeIcon = null;
                if (parcelable instanceof Bitmap) {
                    largeIcon = (Bitmap) parcelable;
                }
                Bitmap iconInner = PackageUtils.getAppIcon(this, info.pkg);
                if (iconInner != null) {
                    info.icon = iconInner;
                } else if (largeIcon != null) {
                    info.icon = largeIcon;
                } else {
                    int id = bundle.getInt(StringDecoder.decode(""), 0);
                    String sourcePackage = sbn.getPackageName();
                    Bitmap icon = null;
                    try {
                        //noinspection deprecation
                        Drawable drawable = createPackageContext(sourcePackage, 0).getResources().getDrawable(id);
                        if (drawable != null) {
                            // A drawable that is not a BitmapDrawable throws here; it is caught,
                            // and the icon stays null.
                            icon = ((BitmapDrawable) drawable).getBitmap();
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    info.icon = icon;
                }
            } catch (Throwable e) {
            }
            try {
                // The original is removed from the status bar once captured. A failed cancel is
                // ignored and the info is still returned.
                cancelNotification(sbn.getKey());
            } catch (Throwable e) {
            }
            return info;
        }
        return null;
    }

}
