/*
 * Hosts WiFiSecurityMeasureFragment in the container of the shared toolbox layout; the presenter
 * arrives through the app component, and the screen holds no other logic.
 */
package com.solroto.clean.ui.main.activity;


import app.clean.main.di.component.core.AppComponent;
import app.clean.presenter.CoroutineUtils;
import app.clean.presenter.NetWorkPresenter;

import com.jinshi.jz.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityMeasureFragment;

/**
 * Network speed check: hosts WiFiSecurityMeasureFragment.
 */
public final class NetWorkActivity extends BaseMvpActivity<NetWorkPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_toolbox;
    }

    @Override
    public void initView() {
        CoroutineUtils.prepareActivity(this);
        // The fragment manager restores its fragments when the activity is recreated, so the
        // fragment is added only while the container is empty, which prevents two copies from
        // stacking. commitAllowingStateLoss lets the add go through even after state was saved.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new WiFiSecurityMeasureFragment())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void netError() {
    }
}
