package com.solroto.clean.ui.clean.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.main.di.component.core.AppComponent;
import app.clean.presenter.CoroutineUtils;
import app.data.model.JunkCache;
import app.speedup.result.SpeedUpResultPresenter;

import com.jinshi.jz.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.ui.clean.adapter.SpeedUpResultAdapter;

import java.util.List;

/**
 * Speed-up result: the apps of the last junk scan (SpeedUpResultPresenter picks them), their sizes
 * and what is checked; a tap checks or unchecks an app, the button runs the clean.
 */
public class SpeedUpResultActivity extends BaseMvpActivity<SpeedUpResultPresenter> {
    private final SpeedUpResultAdapter adapter = new SpeedUpResultAdapter();
    private long totalNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_speedup_clear;
    }

    @Override
    public void initView() {
        CoroutineUtils.prepareActivity(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.recycle_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((view, item, pos) -> {
            item.firstJunkInfo.setAllchecked(!item.firstJunkInfo.isAllchecked());
            adapter.setData(mPresenter.buildResultWrappers());
        });
        findViewById(R.id.btn_clean).setOnClickListener(v -> {
            SuperCleanActivity.start(this, (int) (totalNumber / (1024 * 1024)));
            finish();
        });
        mPresenter.populateGroups(JunkCache.getInstance().junkGroups, 10);
    }

    public void setInitSubmitResult(List<JunkResultWrapper> wrappers) {
        adapter.setData(wrappers);
    }

    public void setJunkTotalResultSize(String totalSize, String unit, long number) {
        totalNumber = number;
        ((TextView) findViewById(R.id.tv_total)).setText(totalSize);
        ((TextView) findViewById(R.id.tv_unit)).setText(unit);
    }

    public void setCheckedJunkResult(String resultSize) {
        ((TextView) findViewById(R.id.tv_checked)).setText(resultSize);
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void netError() {
    }
}
