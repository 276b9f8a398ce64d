/*
 * Lists non-system apps from PackageUtils, asked for with a count of 20 and all checked at first,
 * plus a button that opens the result page. The adapter flips the checks on the same FirstJunkInfo
 * objects held in apps. After each flip, SuperPowerCleanAdapter calls updateCheckedCount through
 * the SuperPowerCleanAdapterListener built with this activity, which recounts the list and
 * rewrites the button label.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.presenter.CoroutineUtils;
import app.clean.support.PackageUtils;
import app.cleanui.listener.SuperPowerCleanAdapterListener;
import app.core.StringDecoder;

import com.jinshi.jz.R;
import com.solroto.clean.ui.finish.NewBrareTroPlusActivity;
import com.solroto.clean.ui.main.adapter.SuperPowerCleanAdapter;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;

import java.util.List;

/**
 * Power saving details: the apps to stop, all checked; the button saves power and opens the result page.
 */
public class PhoneSuperPowerDetailActivity extends AppCompatActivity {
    /**
     * One list, shared by the adapter and the count; it is assigned in onCreate before anything
     * reads it.
     */
    private List<FirstJunkInfo> apps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the WeChat file-clean layout; only its title, list and delete-button ids are used
        // here.
        setContentView(R.layout.activity_wechat_clean_file);
        CoroutineUtils.prepareActivity(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.tool_super_power_saving);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        apps = PackageUtils.getRandomNonSystemApps(this, 20);
        for (FirstJunkInfo app : apps) {
            // Every app starts checked, so the first count equals the number of apps returned.
            app.setAllchecked(true);
        }
        RecyclerView list = findViewById(R.id.recycle_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new SuperPowerCleanAdapter(apps, new SuperPowerCleanAdapterListener(this)));
        // Opens the result page with the tool title and a true flag under StringDecoder keys, then
        // finishes this screen.
        findViewById(R.id.tv_delete).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), getString(R.string.tool_super_power_saving));
            bundle.putBoolean(StringDecoder.decode(""), true);
            startActivity(new Intent(this, NewBrareTroPlusActivity.class).putExtras(bundle));
            finish();
        });
        // Runs once after setup so the label shows the starting count, e.g. 20 when twenty apps
        // came back, all checked.
        updateCheckedCount();
    }

    /* shows how many apps will be stopped */
    public void updateCheckedCount() {
        // The whole list is recounted on each call instead of tracking changes, so the label
        // always matches the flags; e.g. 20 apps with 3 unchecked give the title followed by (17).
        int count = 0;
        for (FirstJunkInfo app : apps) {
            if (app.isAllchecked()) {
                count++;
            }
        }
        ((TextView) findViewById(R.id.tv_delete)).setText(getString(R.string.tool_super_power_saving) + " (" + count + ")");
    }
}
