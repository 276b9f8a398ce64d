package com.solroto.clean.base;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.presenter.CoroutineUtils;
import app.data.model.BasePresenter;

import com.jinshi.jz.R;
import com.solroto.clean.ui.main.fragment.dialog.CleanFileLoadingDialogFragment;

/**
 * Clean list screen (activity_wechat_clean_file): a title, the list, check-all and the delete button; a loading
 * dialog while the checked files are deleted.
 */
public abstract class BaseCleanListActivity<P extends BasePresenter> extends BaseMvpActivity<P> {
    public RecyclerView recycle_view;
    public TextView cb_checkall;
    public TextView tv_delete;
    private CleanFileLoadingDialogFragment loading;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wechat_clean_file;
    }

    /* finds the list's views and shows the title */
    protected void initListView(int titleId) {
        CoroutineUtils.prepareActivity(this);
        ((TextView) findViewById(R.id.tv_title)).setText(titleId);
        recycle_view = findViewById(R.id.recycle_view);
        cb_checkall = findViewById(R.id.cb_checkall);
        tv_delete = findViewById(R.id.tv_delete);
    }

    public void showLoadingDialog() {
        if (loading == null) {
            loading = CleanFileLoadingDialogFragment.newInstance();
            loading.show(getSupportFragmentManager(), "");
        }
    }

    public void cancelLoadingDialog() {
        if (loading != null) {
            loading.dismissAllowingStateLoss();
            loading = null;
        }
    }

    @Override
    public void netError() {
    }
}
