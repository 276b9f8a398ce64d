/*
 * Wraps the file entries from WxCleanScanner.documentInfo in CleanWxChildInfo rows, so the checked
 * flag lives on these wrappers rather than on the scan's items. Check-all toggles its own selected
 * state and pushes it to the adapter, and each change ends in compulateDeleteSize. Deleting runs
 * DeleteWxChildItemsTask on an io thread and reports to WechatFileDeleteObserver on the main
 * thread. deleteSuccess then removes whatever is still checked, so the checks must not change
 * while a delete runs.
 */
package com.solroto.clean.tool.wechat.activity;

import android.app.AlertDialog;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.clean.main.di.component.core.AppComponent;
import app.clean.presenter.RandomRatio;
import app.clean.support.FileSizeFormatter;
import app.wechat.clean.task.DeleteWxChildItemsTask;
import app.wechat.clean.task.WechatAudCancelClickListener;
import app.wechat.clean.task.WechatAudConfirmClickListener;
import app.wechat.clean.task.WechatFileDeleteObserver;
import app.wechat.clean.task.WechatFilePresenter;
import app.wechat.scan.clean.WxCleanScanner;
import app.wx.listener.FileAdapterListener;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jinshi.jz.R;
import com.solroto.clean.base.BaseCleanListActivity;
import com.solroto.clean.tool.wechat.adapter.WechatCleanFileAdapter;
import com.solroto.clean.tool.wechat.bean.CleanWxFourItemInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxChildInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * WeChat files found by the WeChat scan: check some or all, delete them after a confirm.
 */
public class WechatCleanFileActivity extends BaseCleanListActivity<WechatFilePresenter> {
    public final List<CleanWxChildInfo> listData = new ArrayList<>();
    public WechatCleanFileAdapter fileAdapter;

    @Override
    public void initView() {
        initListView(R.string.wx_files);
        // Loose entries first, then the members of each CleanWxFourItemInfo group; other kinds in
        // getList are skipped.
        List<CleanWxItemInfo> scanned = new ArrayList<>(WxCleanScanner.documentInfo.getTempList());
        for (MultiItemEntity entity : WxCleanScanner.documentInfo.getList()) {
            if (entity instanceof CleanWxFourItemInfo) {
                scanned.addAll(((CleanWxFourItemInfo) entity).getFourItem());
            }
        }
        for (CleanWxItemInfo item : scanned) {
            // Each wrapper copies only the file reference from the scan's item.
            CleanWxChildInfo child = new CleanWxChildInfo();
            child.file = item.getFile();
            listData.add(child);
        }
        fileAdapter = new WechatCleanFileAdapter(listData, new FileAdapterListener(this));
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setAdapter(fileAdapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        cb_checkall.setOnClickListener(v -> {
            // The box's selected state is the source of truth: it flips, then the adapter gets the
            // new value, then the size is recomputed.
            cb_checkall.setSelected(!cb_checkall.isSelected());
            fileAdapter.setIsCheckAll(cb_checkall.isSelected());
            compulateDeleteSize();
        });
        tv_delete.setOnClickListener(v -> showDeleteDialog());
        compulateDeleteSize();
    }

    private List<CleanWxChildInfo> selectedItems() {
        List<CleanWxChildInfo> selected = new ArrayList<>();
        for (CleanWxChildInfo item : listData) {
            if (item.checked) {
                selected.add(item);
            }
        }
        return selected;
    }

    /* shows the size of the checked messages on the delete button */
    public void compulateDeleteSize() {
        long size = 0;
        for (CleanWxChildInfo item : selectedItems()) {
            // Size is read from the file on each call, so a file that changed on disk changes the
            // total.
            size += item.file.length();
        }
        tv_delete.setText(getString(R.string.wx_delete) + " " + FileSizeFormatter.formatSize(size));
        // Zero, from no checks or only empty files, disables delete.
        tv_delete.setEnabled(size != 0);
    }

    private void showDeleteDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alite_redp_send_dialog);
        RandomRatio.Callback callback = new RandomRatio.Callback() {
            @Override
            public void confirm() {
                // The selection is taken when confirm runs, and only the task receives it, not the
                // observer.
                List<CleanWxChildInfo> selected = selectedItems();
                showLoadingDialog();
                Observable.create(new DeleteWxChildItemsTask(mPresenter, selected))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new WechatFileDeleteObserver(mPresenter));
            }

            @Override
            public void cancel() {
            }
        };
        // The ok and cancel buttons get the presenter, the dialog and the callback; this class
        // supplies only what confirm and cancel do, and cancel does nothing.
        window.findViewById(R.id.btnOk).setOnClickListener(new WechatAudConfirmClickListener(mPresenter, dialog, callback));
        window.findViewById(R.id.btnCancle).setOnClickListener(new WechatAudCancelClickListener(mPresenter, dialog, callback));
    }

    public void deleteSuccess() {
        // Removes by the checked flags at this moment rather than a saved list, which matches the
        // deleted files only if nothing was rechecked in the meantime.
        listData.removeAll(selectedItems());
        fileAdapter.notifyDataSetChanged();
        compulateDeleteSize();
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
