/*
 * Follows a notification from NotificationCleanService into TaskScheduler's shared list, then onto
 * NotifyCleanDetailActivity's list. It then runs the clean step, which empties both lists and
 * opens NewBrareTroPlusActivity. Because the scheduler is a singleton, the test clears it first.
 * The animation's callback is then driven by hand, in the order the view would call it.
 */
package com.solroto.clean.tool.notify.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.pm.PackageManager;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.core.clean.tool.notify.manager.TaskScheduler;
import com.jinshi.jz.R;
import com.solroto.clean.tool.notify.service.NotificationCleanService;
import com.solroto.clean.ui.finish.NewBrareTroPlusActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotifyCleanDetailActivityTest {
    @Test
    public void postedNotificationIsCaughtListedAndCleaned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clears the singleton's list so notifications left over from earlier code do not change
        // the counts asserted below.
        TaskScheduler.getInstance().clearNotifications();
        // Only create() is run and nothing is bound to the system, so the service's posting method
        // is called directly.
        NotificationCleanService service = Robolectric.buildService(NotificationCleanService.class).create().get();
        Notification notification = new Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_info).build();
        // Arguments are package, op package, id 7, no tag, uid, initial pid 0, score 0, the
        // notification, the user and a post time of 1000 ms.
        service.onNotificationPosted(new StatusBarNotification(app.getPackageName(), app.getPackageName(), 7, null,
                Process.myUid(), 0, 0, notification, Process.myUserHandle(), 1000L));
        // an unclearable (ongoing) notification is left alone
        Notification ongoing = new Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_info).setOngoing(true).build();
        // Has id 8 and a later post time; of the two posts, only the clearable one with id 7 is
        // expected in the list.
        service.onNotificationPosted(new StatusBarNotification(app.getPackageName(), app.getPackageName(), 8, null,
                Process.myUid(), 0, 0, ongoing, Process.myUserHandle(), 2000L));

        // the hidden title key gives "": the app's label stands as title
        PackageManager pm = app.getPackageManager();
        String label = pm.getApplicationLabel(pm.getApplicationInfo(app.getPackageName(), 0)).toString();
        // A size of 1 shows that the ongoing notification was skipped.
        assertEquals(1, TaskScheduler.getInstance().notifications.size());
        assertEquals(label, TaskScheduler.getInstance().notifications.get(0).title.toString());

        NotifyCleanDetailActivity activity = Robolectric.buildActivity(NotifyCleanDetailActivity.class).setup().get();
        LinearLayout list = activity.findViewById(R.id.layout_notification_list);
        assertEquals(1, list.getChildCount());
        assertEquals(label + "\n", ((TextView) list.getChildAt(0)).getText().toString());

        // the clean animation's Lottie asset is hidden (""), so it can't play here: its end callback is called as the view would
        NotityCleanAnimView animView = activity.findViewById(R.id.notify_clean_anim);
        // The callback is taken from the view, so the calls below run against the activity that
        // registered it.
        NotifyCleanDetailActivity.CleanAnimCallback callback = (NotifyCleanDetailActivity.CleanAnimCallback) animView.cleanCallback;
        callback.onCleanStart();
        // The callback's reference to its enclosing activity is used to run the end step directly.
        callback.this$0.showBrareTroView();
        // After the end step, the shared list and the shown rows are both empty, the next screen
        // has been started, and this activity is finishing.
        assertEquals(0, TaskScheduler.getInstance().notifications.size());
        assertEquals(0, list.getChildCount());
        assertEquals(NewBrareTroPlusActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
