/*
 * Runnable that does one-time application setup. On Android O and later it registers a
 * low-importance notification channel, and it schedules a delayed task when ad reporting is
 * enabled. It then installs a new repository and builds both Room databases into AppHolder's
 * static fields. The holder passed in is only null-checked, since every write goes to AppHolder's
 * statics. The databases are built on whatever thread runs this.
 */
package app.core2;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.os.Build;

import androidx.room.Room;

import app.clean.support.ContextHolder;
import app.clean.support.NotificationHelper;
import app.core2.data.repository.DefaultRepository;
import app.task.delay.scheduler.ScheduledTask;
import app.task.delay.scheduler.TaskScheduler;

import app.ads.AdReporter;

import com.solroto.clean.room.AppDataBase;
import com.solroto.clean.room.clean.AppPathDataBase;

import app.core.StringDecoder;

import java.util.Objects;

public final class DatabaseInitializer implements Runnable {

    public final AppHolder dbHolder;
    public final Application application;

    public DatabaseInitializer(AppHolder dbHolder, Application application) {
        this.dbHolder = dbHolder;
        this.application = application;
    }

    @Override
    public final void run() {
        final AppHolder dbHolder = this.dbHolder;
        final Application application = this.application;
        Objects.requireNonNull(dbHolder);
        String channelId = NotificationHelper.CHANNEL_ID;
        // Notification channels exist only from API 26; on older versions this whole step is
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NotificationHelper.CHANNEL_ID, NotificationHelper.CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            channel.canBypassDnd();
            channel.enableLights(true);
            // Secret visibility hides this channel's notifications on a secure lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            channel.getAudioAttributes();
            channel.getGroup();
            channel.setBypassDnd(true);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{100L, 100L, 200L});
            // The manager comes from ContextHolder's context, not from the application field. A
            // null manager skips registration silently.
            NotificationManager notificationManager = ContextHolder.getContext()
                    .getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        TaskScheduler scheduler = TaskScheduler.getInstance();
        Objects.requireNonNull(scheduler);
        // When reporting is disabled the task is never posted. Otherwise it runs on the
        // scheduler's own handler 8000 ms later.
        if (AdReporter.isEnabled()) {
            scheduler.handler.postDelayed(new ScheduledTask(scheduler), 8000L);
        }
        // Assigned unconditionally, replacing any repository that getRepository may already have
        // created lazily.
        AppHolder.repository = new DefaultRepository(null);
        try {
            // Both builds allow main-thread queries and drop and recreate tables when no migration
            // path exists. The second database is first seeded from a bundled asset.
            AppHolder.database = Room.databaseBuilder(application.getApplicationContext(), AppDataBase.class,
                    StringDecoder.decode("")).allowMainThreadQueries()
                    .fallbackToDestructiveMigration().build();
            AppHolder.pathDatabase = Room.databaseBuilder(application.getApplicationContext(), AppPathDataBase.class,
                    StringDecoder.decode("")).createFromAsset(StringDecoder.decode(""))
                    .allowMainThreadQueries().fallbackToDestructiveMigration().build();
        } catch (Exception e) {
            // If the first build throws, the second is never attempted, and both fields keep their
            // previous values.
            e.printStackTrace();
        }
    }
}
