/*
 * Adds up the sizes of the cached junk groups, shows the total, and starts the clean animation
 * with that total in whole megabytes.
 */
package com.solroto.clean.ui.clean.activity;

import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.clean.presenter.CoroutineUtils;
import app.data.model.JunkCache;

import com.jinshi.jz.R;
import com.solroto.clean.ui.main.bean.JunkGroup;

/**
 * Junk found by the last scan (JunkCache); the clean button runs the clean animation (SuperCleanActivity).
 */
public final class NowCleanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_now_clean);
        CoroutineUtils.prepareActivity(this);
        long size = 0;
        for (JunkGroup group : JunkCache.getInstance().junkGroups.values()) {
            size += group.mSize;
        }
        ((TextView) findViewById(R.id.tv_junk_size)).setText(Formatter.formatFileSize(this, size));
        long junkSize = size;
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_clean).setOnClickListener(v -> {
            // Integer division drops the remainder, e.g. 5767168 bytes gives 5, and anything under
            // 1 MB gives 0.
            SuperCleanActivity.start(this, (int) (junkSize / (1024 * 1024)));
            finish();
        });
    }
}
