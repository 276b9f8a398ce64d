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
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.clean.adapter.SpeedUpResultAdapter;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.ArrayList;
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
        // a header opens or closes its kind, a row checks or unchecks its app
        adapter.setOnItemClickListener((view, item, pos) -> {
            if (item.firstJunkInfo == null) {
                JunkGroup group = mPresenter.groups.get(item.type);
                group.isExpand = !group.isExpand;
            } else {
                item.firstJunkInfo.setAllchecked(!item.firstJunkInfo.isAllchecked());
            }
            setInitSubmitResult(mPresenter.buildResultWrappers());
        });
        findViewById(R.id.btn_clean).setOnClickListener(v -> {
            SuperCleanActivity.start(this, (int) (totalNumber / (1024 * 1024)));
            finish();
        });
        // the presenter lists the rows of expanded kinds only: each kind opens with its items
        for (JunkGroup group : JunkCache.getInstance().junkGroups.values()) {
            group.isExpand = true;
        }
        mPresenter.populateGroups(JunkCache.getInstance().junkGroups, 10);
    }

    /* the presenter's rows under a header (item type 1) for each kind */
    public void setInitSubmitResult(List<JunkResultWrapper> wrappers) {
        List<JunkResultWrapper> rows = new ArrayList<>();
        for (ScanningResultType type : mPresenter.groups.keySet()) {
            rows.add(new JunkResultWrapper(1, type, null));
            for (JunkResultWrapper wrapper : wrappers) {
                if (wrapper.type == type) {
                    rows.add(wrapper);
                }
            }
        }
        adapter.setData(rows);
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
