package com.solroto.clean.ui.main.activity;

import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.clean.main.di.component.core.AppComponent;
import app.clean.presenter.CoroutineUtils;
import app.clean.presenter.WhiteListInstallPresenter;

import com.jinshi.jz.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The APK white list: the packages kept by the APK clean.
 */
public class WhiteListInstallPackgeManageActivity extends BaseMvpActivity<WhiteListInstallPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_manage;
    }

    @Override
    public void initView() {
        CoroutineUtils.prepareActivity(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.white_list_install);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        List<String> names = new ArrayList<>();
        for (AppInfoBean app : mPresenter.appList) {
            names.add(app.name);
        }
        ((ListView) findViewById(R.id.list_view)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void netError() {
    }
}
