/*
 * Picture screen. initView copies the shared FileSizeFormatter.files list into a three-column grid
 * adapter, and selection changes call compulateDeleteSize to refresh the delete button.
 * deleteSuccess closes the loading dialog, drops the deleted entries from the adapter's list,
 * redraws and refreshes the button.
 */
package com.solroto.clean.ui.main.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.clean.main.di.component.core.AppComponent;
import app.clean.presenter.ImagePresenter;
import app.clean.support.FileSizeFormatter;
import app.cleanui.listener.ImageBackClickListener;
import app.cleanui.listener.ImageCheckAllClickListener;
import app.cleanui.listener.ImageDeleteClickListener;

import com.jinshi.jz.R;
import com.solroto.clean.base.BaseCleanListActivity;
import com.solroto.clean.ui.main.adapter.ImageShowAdapter;
import com.solroto.clean.ui.main.bean.FileEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture clean: the pictures handed over in FileSizeFormatter.files; check some or all, delete them
 * after a confirm.
 */
public class ImageActivity extends BaseCleanListActivity<ImagePresenter> {
    public ImageShowAdapter imageAdapter;

    @Override
    public void initView() {
        initListView(R.string.wx_pictures);
        // Copied, so removing deleted entries leaves the shared list unchanged. A null list gives
        // an empty grid.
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
        // The button is marked selected only when the checked sizes sum to nonzero. Checked
        // pictures of 1200 and 800 give 2000 and a selected button.
        tv_delete.setSelected(size != 0);
        tv_delete.setText(getString(R.string.wx_delete) + " " + FileSizeFormatter.formatSize(size));
    }

    public void deleteSuccess(List<FileEntity> deleted) {
        cancelLoadingDialog();
        // Remove, notify, then recompute, so the new sum covers only the pictures that remain.
        imageAdapter.getListImage().removeAll(deleted);
        imageAdapter.notifyDataSetChanged();
        compulateDeleteSize();
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
