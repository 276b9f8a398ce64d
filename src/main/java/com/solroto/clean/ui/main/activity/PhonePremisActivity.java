package com.solroto.clean.ui.main.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jinshi.jz.R;

/**
 * Shown over the system settings: tells which permission to turn on; a tap closes it.
 */
public class PhonePremisActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_guide);
        findViewById(R.id.layout_permission_guide).setOnClickListener(v -> finish());
    }
}
