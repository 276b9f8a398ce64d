/*
 * Hosts the account security check screen: it loads activity_account_detection, switches to full
 * screen, and places an AccountDetectionFragment in frame_layout, which runs the scan.
 */
package com.solroto.clean.ui.accountdetection;

import android.os.Bundle;

import app.clean.presenter.CoroutineUtils;

import com.jinshi.jz.R;
import com.solroto.clean.mvp.BaseActivity;
import com.solroto.clean.ui.accountdetection.fragment.AccountDetectionFragment;

/**
 * 账号安全检测
 */

public final class AccountDetectionActivity extends BaseActivity {


    public void _$_clearFindViewByIdCache() {
    }

    @Override public void initData() {

    }

    @Override public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_account_detection);
    }

    @Override public void initViews() {
        CoroutineUtils.setFullScreen(this);
        //绑定fragment
        if (getSupportFragmentManager().findFragmentById(R.id.frame_layout) == null) {
            AccountDetectionFragment mainFragment = new AccountDetectionFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, mainFragment).commitAllowingStateLoss();
        }
    }
}
