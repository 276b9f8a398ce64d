package com.solroto.clean.ui.main.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.main.di.component.core.AppComponent;
import app.clean.presenter.CoroutineUtils;
import app.clean.presenter.ImagePresenter;
import app.clean.support.FileSizeFormatter;
import app.cleanui.listener.ImageBackClickListener;
import app.cleanui.listener.ImageCheckAllClickListener;
import app.cleanui.listener.ImageDeleteClickListener;

import com.jinshi.jz.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.adapter.ImageShowAdapter;
import com.solroto.clean.ui.main.bean.FileEntity;
import com.solroto.clean.ui.main.fragment.dialog.CleanFileLoadingDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture clean: the pictures handed over in FileSizeFormatter.files; check some or all, delete them
 * after a confirm.
 */
public class ImageActivity extends BaseMvpActivity<ImagePresenter> {
    public RecyclerView recycle_view;
    public TextView cb_checkall;
    public TextView tv_delete;
    public ImageShowAdapter imageAdapter;
    private CleanFileLoadingDialogFragment loading;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wechat_clean_file;
    }

    @Override
    public void initView() {
        CoroutineUtils.prepareActivity(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.wx_pictures);
        recycle_view = findViewById(R.id.recycle_view);
        cb_checkall = findViewById(R.id.cb_checkall);
        tv_delete = findViewById(R.id.tv_delete);
        List<FileEntity> images = FileSizeFormatter.files == null ? new ArrayList<>() : new ArrayList<>(FileSizeFormatter.files);
        imageAdapter = new ImageShowAdapter(images, this::compulateDeleteSize);
        recycle_view.setLayoutManager(new GridLayoutManager(this, 3));
        recycle_view.setAdapter(imageAdapter);
        findViewById(R.id.iv_back).setOnClickListener(new ImageBackClickListener(this));
        cb_checkall.setOnClickListener(new ImageCheckAllClickListener(this));
        tv_delete.setOnClickListener(new ImageDeleteClickListener(this));
        compulateDeleteSize();
    }

    /* shows the size of the checked pictures on the delete button */
    public void compulateDeleteSize() {
        long size = 0;
        for (FileEntity entity : imageAdapter.getListImage()) {
            if (entity.getIsSelect()) {
                size += Long.parseLong(entity.size);
            }
        }
        tv_delete.setSelected(size != 0);
        tv_delete.setText(getString(R.string.wx_delete) + " " + FileSizeFormatter.formatSize(size));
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

    public void deleteSuccess(List<FileEntity> deleted) {
        cancelLoadingDialog();
        imageAdapter.getListImage().removeAll(deleted);
        imageAdapter.notifyDataSetChanged();
        compulateDeleteSize();
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void netError() {
    }
}
