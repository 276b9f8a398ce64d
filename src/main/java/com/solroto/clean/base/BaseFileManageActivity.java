package com.solroto.clean.base;

import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.clean.presenter.CoroutineUtils;
import app.data.model.BasePresenter;

import com.jinshi.jz.R;
import com.solroto.clean.ui.main.bean.AppInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * File manage screen (activity_file_manage): a title with back, and a list of rows (files or apps) with a check each.
 */
public abstract class BaseFileManageActivity<P extends BasePresenter> extends BaseMvpActivity<P> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_manage;
    }

    /* shows the title; back closes the screen */
    protected void initTitle(int titleId) {
        CoroutineUtils.prepareActivity(this);
        ((TextView) findViewById(R.id.tv_title)).setText(titleId);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    /* shows the rows, each with a check */
    protected void showRows(List<String> rows) {
        ((ListView) findViewById(R.id.list_view)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, rows));
    }

    /* shows the apps' names */
    protected void showNames(List<AppInfoBean> apps) {
        List<String> names = new ArrayList<>();
        for (AppInfoBean app : apps) {
            names.add(app.name);
        }
        showRows(names);
    }

    /* the items whose rows are checked */
    protected <T> List<T> checkedItems(List<T> items) {
        List<T> selected = new ArrayList<>();
        SparseBooleanArray checked = ((ListView) findViewById(R.id.list_view)).getCheckedItemPositions();
        for (int i = 0; i < items.size(); i++) {
            if (checked.get(i)) {
                selected.add(items.get(i));
            }
        }
        return selected;
    }

    @Override
    public void netError() {
    }
}
