package com.solroto.clean.ui.main.activity;

import app.clean.main.di.component.core.AppComponent;
import app.clean.presenter.WhiteListSpeedAddPresenter;
import app.core.StringDecoder;

import com.jinshi.jz.R;
import com.solroto.clean.base.BaseFileManageActivity;

/**
 * The user apps that are not on the speed-up white list (type in the extra).
 */
public class WhiteListSpeedAddActivity extends BaseFileManageActivity<WhiteListSpeedAddPresenter> {

    @Override
    public void initView() {
        initTitle(R.string.white_list_speed);
        mPresenter.loadAppList(getIntent().getStringExtra(StringDecoder.decode("")));
        showNames(mPresenter.appList);
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
