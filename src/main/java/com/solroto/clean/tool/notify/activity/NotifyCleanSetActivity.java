/*
 * Reads the stored flag into the switch, then writes each toggle straight back to CleanPrefs, with
 * no separate save step.
 */
package com.solroto.clean.tool.notify.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import app.clean.presenter.CoroutineUtils;
import app.ui.anim.listeners.CleanPrefs;

import com.jinshi.jz.R;

/**
 * Notification clean settings: whether notifications of other apps are caught.
 */
public class NotifyCleanSetActivity extends AppCompatActivity {

    /**
     * A plain intent with no flags, so the caller's context must be able to start activities by
     * itself.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, NotifyCleanSetActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_bar_message_set);
        CoroutineUtils.prepareActivity(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        Switch enabled = findViewById(R.id.sw_notify_clean);
        // The current value is set before the listener is attached, so this initial setChecked
        // does not write the preference back.
        enabled.setChecked(CleanPrefs.isEnabled());
        enabled.setOnCheckedChangeListener((button, checked) -> CleanPrefs.setEnabled(checked));
    }
}
