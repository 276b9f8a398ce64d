/*
 * Shows the APK white list through BaseFileManageActivity: it sets the title and shows the names
 * in the presenter's appList. initView starts no load itself, so appList must already hold the
 * names when it runs.
 */
package com.solroto.clean.ui.main.activity;

import app.clean.main.di.component.core.AppComponent;
import app.clean.presenter.WhiteListInstallPresenter;

import com.jinshi.jz.R;
import com.solroto.clean.base.BaseFileManageActivity;

/**
 * The APK white list: the packages kept by the APK clean.
 */
public class WhiteListInstallPackgeManageActivity extends BaseFileManageActivity<WhiteListInstallPresenter> {

    @Override
    public void initView() {
        initTitle(R.string.white_list_install);
        showNames(mPresenter.appList);
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
