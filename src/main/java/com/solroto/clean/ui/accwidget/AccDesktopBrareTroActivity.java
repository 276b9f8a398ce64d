/*
 * Shows a result card with a memory figure and a storage-garbage figure taken from
 * NumberUtils.randomInt, plus a button to NowCleanActivity and a close button. CleanPrefs decides
 * which memory text appears and whether the memory panel and that button are visible.
 */
package com.solroto.clean.ui.accwidget;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.StringDecoder;
import app.clean.presenter.CoroutineUtils;
import app.clean.support.NumberUtils;
import app.clean.support.CleanPrefs;

import com.jinshi.jz.R;
import com.solroto.clean.ui.clean.activity.NowCleanActivity;

public final class AccDesktopBrareTroActivity extends Activity {

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar is made transparent on every version; the final flag is true only from
        // API 23 (M) upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CoroutineUtils.setStatusBarColor(this, getResources().getColor(android.R.color.transparent), true);
        } else {
            CoroutineUtils.setStatusBarColor(this, getResources().getColor(android.R.color.transparent), false);
        }

        setContentView(R.layout.activity_acc_widget_clean_finish_layout);
        // When isScanIntervalElapsed holds, the first line shows a decoded prefix followed by a
        // number from randomInt(10, 30); otherwise both lines get fixed decoded text with no
        // number.
        if (CleanPrefs.isScanIntervalElapsed()) {
            int memorySize = NumberUtils.randomInt(10, 30);
            ((TextView) findViewById(R.id.tv_cleaned_memory)).setText(StringDecoder.decode("") + memorySize + "");
            ((TextView) findViewById(R.id.tv_cleaned_memory_sub)).setText(StringDecoder.decode(""));
        } else {
            ((TextView) findViewById(R.id.tv_cleaned_memory)).setText(StringDecoder.decode(""));
            ((TextView) findViewById(R.id.tv_cleaned_memory_sub)).setText(StringDecoder.decode(""));
        }

        // The storage figure is drawn again from randomInt(300, 800) on each creation, whatever
        // the prefs checks return.
        int garbageSize = NumberUtils.randomInt(300, 800);
        ((TextView) findViewById(R.id.tv_storage_garbage)).setText(garbageSize + StringDecoder.decode(""));

        ((TextView) findViewById(R.id.tv_goCleanStorage)).setOnClickListener(v -> onGoCleanClick(AccDesktopBrareTroActivity.this, v));
        ((ImageView) findViewById(R.id.scene_close)).setOnClickListener(v -> onCloseClick(AccDesktopBrareTroActivity.this, v));

        // When cooling down is not due, the memory panel and the go-clean button are hidden,
        // leaving close as the only control.
        boolean cool = CleanPrefs.isCoolingDownDue();
        if (!cool) {
            (findViewById(R.id.memory_view)).setVisibility(View.GONE);
            (findViewById(R.id.tv_goCleanStorage)).setVisibility(View.GONE);
        }
    }

    /**
     * Opens NowCleanActivity and finishes this activity so back does not return here; the view
     * argument is unused.
     */
    public static void onGoCleanClick(AccDesktopBrareTroActivity activity, View view) {
        Intent intent = new Intent();
        intent.setClass(activity, NowCleanActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void onCloseClick(AccDesktopBrareTroActivity activity, View view) {
        activity.finish();
    }


}
