/*
 * Takes one of two paths. If notification access is already granted, it goes straight to the clean
 * screen and closes. Otherwise it shows the guide dialog and checks access again in onResume,
 * which runs when the user returns from settings. That second check acts only when isClick is
 * true, and nothing in this class sets that flag.
 */
package com.solroto.clean.tool.notify.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import app.notify.clean.listeners.DialogCancelListener;
import app.notify.clean.listeners.GuideActivityHolder;
import app.notify.clean.listeners.GuideDismissListener;
import app.notify.clean.listeners.GuideSettingsClickListener;

import com.jinshi.jz.R;

/**
 * Notification clean needs notification access: asks for it in a dialog (to the settings), and
 * opens the notification clean once it is granted.
 */
public class NotifyCleanGuideActivity extends AppCompatActivity {
    public static int guideState;
    public boolean isFromClick;
    public boolean isClick;
    private AlertDialog guideDialog;

    public interface GuideCallback {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (hasAccess()) {
            NotifyCleanDetailActivity.startNotificationCleanActivity(this);
            finish();
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        guideDialog = dialog;
        dialog.setView(getLayoutInflater().inflate(R.layout.activity_notifaction_clean_guide, null));
        dialog.setOnDismissListener(new GuideDismissListener(this));
        // The buttons are looked up only after show(), since an AlertDialog builds its content
        // views when first shown.
        dialog.show();
        dialog.findViewById(R.id.tv_open).setOnClickListener(new GuideSettingsClickListener(this, new GuideActivityHolder(this)));
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DialogCancelListener(dialog));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isClick && hasAccess()) {
            // Dismissed before leaving so the dialog does not outlive the finishing activity.
            if (guideDialog != null && guideDialog.isShowing()) {
                guideDialog.dismiss();
            }
            NotifyCleanDetailActivity.startNotificationCleanActivity(this);
            finish();
        }
    }

    private boolean hasAccess() {
        // Access counts as granted when this package is among those with an enabled notification
        // listener.
        return NotificationManagerCompat.getEnabledListenerPackages(this).contains(getPackageName());
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
