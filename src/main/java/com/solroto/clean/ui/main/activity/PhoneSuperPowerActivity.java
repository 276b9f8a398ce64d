/*
 * Entry screen for super power saving: the close icon's handling is given to
 * PhoneSuperPowerCloseListener with this activity, and the saving button opens
 * PhoneSuperPowerDetailActivity and finishes this screen, so back does not return to it.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.clean.presenter.CoroutineUtils;
import app.cleanui.listener.PhoneSuperPowerCloseListener;

import com.jinshi.jz.R;

/**
 * Super power saving: the saving button leads to the apps to stop (details), close leaves.
 */
public final class PhoneSuperPowerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_super_power);
        CoroutineUtils.prepareActivity(this);
        findViewById(R.id.iv_close).setOnClickListener(new PhoneSuperPowerCloseListener(this));
        findViewById(R.id.btn_saving).setOnClickListener(v -> {
            startActivity(new Intent(this, PhoneSuperPowerDetailActivity.class));
            finish();
        });
    }
}
