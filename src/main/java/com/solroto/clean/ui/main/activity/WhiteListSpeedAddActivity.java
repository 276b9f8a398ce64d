package com.solroto.clean.ui.main.activity;

import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.clean.main.di.component.core.AppComponent;
import app.clean.presenter.CoroutineUtils;
import app.clean.presenter.WhiteListSpeedAddPresenter;
import app.core.StringDecoder;

import com.jinshi.jz.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The user apps that are not on the speed-up white list (type in the extra).
 */
public class WhiteListSpeedAddActivity extends BaseMvpActivity<WhiteListSpeedAddPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_manage;
    }

    @Override
    public void initView() {
        CoroutineUtils.prepareActivity(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.white_list_speed);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mPresenter.loadAppList(getIntent().getStringExtra(StringDecoder.decode("")));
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
