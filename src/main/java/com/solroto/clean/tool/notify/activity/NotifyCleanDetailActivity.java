/*
 * Lists caught notifications from TaskScheduler's shared notifications list and keeps the list
 * current through EventBus, so each NotificationsUpdatedEvent redraws it. Tapping clean hands the
 * count to the animation view, which holds a CleanAnimCallback whose onCleanStart empties the
 * shared list and posts the event, so this screen redraws empty. showBrareTroView opens the result
 * page and closes this screen. Registration with EventBus spans onCreate to onDestroy.
 */
package com.solroto.clean.tool.notify.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.callback2.Marker;
import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;
import app.core.clean.tool.notify.event.NotificationsUpdatedEvent;
import app.core.clean.tool.notify.manager.TaskScheduler;
import app.notify.clean.listeners.NotifyCleanSetClickListener;

import com.jinshi.jz.R;
import com.solroto.clean.tool.notify.bean.NotificationInfo;
import com.solroto.clean.ui.finish.NewBrareTroPlusActivity;
import com.solroto.clean.ui.main.bean.CountEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Notification clean: the notifications of other apps that were caught; "clean" plays the
 * clean animation, drops them and opens the result page.
 */
public class NotifyCleanDetailActivity extends AppCompatActivity {
    private LinearLayout listLayout;
    private NotityCleanAnimView animView;

    public static void startNotificationCleanActivity(Context context) {
        Intent intent = new Intent(context, NotifyCleanDetailActivity.class);
        // Needed when the caller is not an activity, since Android refuses to start an activity
        // from other contexts without the new-task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /* the clean animation reports to the screen through this */
    public static class CleanAnimCallback implements Marker {
        public final NotifyCleanDetailActivity this$0;

        public CleanAnimCallback(NotifyCleanDetailActivity activity) {
            this$0 = activity;
        }

        /**
         * Empties the shared list first, then posts the event so every registered subscriber, this
         * screen included, redraws from the now empty list.
         */
        public void onCleanStart() {
            TaskScheduler.getInstance().clearNotifications();
            EventBus.getDefault().post(new NotificationsUpdatedEvent());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifaction_clean);
        CoroutineUtils.prepareActivity(this);
        listLayout = findViewById(R.id.layout_notification_list);
        animView = findViewById(R.id.notify_clean_anim);
        animView.clickListener = this::finish;
        animView.cleanCallback = new CleanAnimCallback(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.iv_setting).setOnClickListener(new NotifyCleanSetClickListener(this));
        findViewById(R.id.tv_clean).setOnClickListener(v -> {
            CountEntity countEntity = new CountEntity();
            // The count is the list size as text, e.g. 5 notifications give "5", which the
            // animation view shows as it starts.
            countEntity.setTotalSize(String.valueOf(TaskScheduler.getInstance().notifications.size()));
            animView.setVisibility(View.VISIBLE);
            animView.startCleanAnim(countEntity);
        });
        // Registered before the first draw, so any update posted from here on redraws the list;
        // showNotifications ignores its argument, which is why null works.
        EventBus.getDefault().register(this);
        showNotifications(null);
    }

    @Subscribe
    public void showNotifications(NotificationsUpdatedEvent event) {
        // Rebuilt from scratch each time, so repeated events do not stack duplicate rows.
        listLayout.removeAllViews();
        for (NotificationInfo info : TaskScheduler.getInstance().notifications) {
            TextView item = (TextView) getLayoutInflater().inflate(R.layout.item_notification_clean, listLayout, false);
            item.setText(info.title + "\n" + info.content);
            listLayout.addView(item);
        }
    }

    /* the animation is over: the result page */
    public void showBrareTroView() {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), getString(R.string.tool_notification_clean));
        startActivity(new Intent(this, NewBrareTroPlusActivity.class).putExtras(bundle));
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
