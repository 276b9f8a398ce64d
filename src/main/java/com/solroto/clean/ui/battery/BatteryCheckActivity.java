/*
 * Hosts the battery information screen by placing a BatteryInfoFragment into the frame_layout
 * container, which that fragment also uses to add its optimize fragment on top.
 */
package com.solroto.clean.ui.battery;

import android.os.Bundle;

import app.clean.presenter.CoroutineUtils;

import com.jinshi.jz.R;
import com.solroto.clean.mvp.BaseActivity;
import com.solroto.clean.ui.battery.fragment.BatteryInfoFragment;

public final class BatteryCheckActivity extends BaseActivity {


    private final BatteryInfoFragment mFragmentBatteryInfo = new BatteryInfoFragment();

    @Override
    public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_battery_check);
    }

    @Override
    public void initViews() {
        CoroutineUtils.initActivity(this);

        // After recreation the fragment manager restores the earlier fragment into this container,
        // so adding only when it is empty avoids a second copy; in that case the new
        // mFragmentBatteryInfo instance is never attached.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_layout) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_layout, mFragmentBatteryInfo)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void initData() {

    }

    public void _$_clearFindViewByIdCache() {

    }
}
