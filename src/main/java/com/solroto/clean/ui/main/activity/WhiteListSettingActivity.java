/*
 * Settings screen for white lists. Changes of the white-list switch go to the single shared
 * WhiteListSwitchListener.INSTANCE. Two rows open WhiteListSpeedAddActivity and
 * WhiteListInstallPackgeManageActivity without finishing this screen, so back returns here.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.widget.TextView;

import app.clean.main.di.component.core.AppComponent;
import app.clean.presenter.CoroutineUtils;
import app.clean.presenter.WhiteListSettingPresenter;
import app.cleanui.listener.WhiteListSwitchListener;

import com.jinshi.jz.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.suke.widget.SwitchButton;

/**
 * White-list settings: the white-list switch, and the ways to the speed-up and APK white lists.
 */
public class WhiteListSettingActivity extends BaseMvpActivity<WhiteListSettingPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_white_list_setting;
    }

    @Override
    public void initView() {
        CoroutineUtils.prepareActivity(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.white_list);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((SwitchButton) findViewById(R.id.sb_white_list)).setOnCheckedChangeListener(WhiteListSwitchListener.INSTANCE);
        // The intent carries no extra, so the speed-up list screen gets null when it reads its
        // type extra.
        findViewById(R.id.tv_white_list_speed).setOnClickListener(v -> startActivity(new Intent(this, WhiteListSpeedAddActivity.class)));
        findViewById(R.id.tv_white_list_install).setOnClickListener(v -> startActivity(new Intent(this, WhiteListInstallPackgeManageActivity.class)));
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void netError() {
    }
}
