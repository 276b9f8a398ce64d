/*
 * Flattens the voice entries the WeChat scan left in WxCleanScanner.voiceInfo into one list. The
 * adapter and the check-all listener change the items' checked flags, and compulateDeleteSize
 * keeps the delete button's size current. Deleting runs from the confirm dialog to a task on an io
 * thread, then to WechatAudDeleteObserver on the main thread, and deleteSuccess drops the deleted
 * items. The scan data is read once in initView, so a later scan does not show up here.
 */
package com.solroto.clean.tool.wechat.activity;

import android.app.AlertDialog;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.clean.main.di.component.core.AppComponent;
import app.clean.presenter.RandomRatio;
import app.clean.support.FileSizeFormatter;
import app.wechat.clean.task.CancelDialogClickListener;
import app.wechat.clean.task.ConfirmDialogClickListener;
import app.wechat.clean.task.DeleteWxAudioTask;
import app.wechat.clean.task.WechatAudDeleteObserver;
import app.wechat.clean.task.WechatAudPresenter;
import app.wechat.scan.clean.WxCleanScanner;
import app.wx.listener.AudAdapterListener;
import app.wx.listener.CheckAllClickListener;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jinshi.jz.R;
import com.solroto.clean.base.BaseCleanListActivity;
import com.solroto.clean.tool.wechat.adapter.WechatCleanAudAdapter;
import com.solroto.clean.tool.wechat.bean.CleanWxFourItemInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * WeChat voice messages found by the WeChat scan: check some or all, delete them after a confirm.
 */
public class WechatCleanAudActivity extends BaseCleanListActivity<WechatAudPresenter> {
    public final List<CleanWxItemInfo> listData = new ArrayList<>();
    public WechatCleanAudAdapter audAdapter;

    @Override
    public void initView() {
        initListView(R.string.wx_voice);
        // Loose entries from getTempList come first, then the members of each CleanWxFourItemInfo
        // group; other entry kinds in getList are skipped.
        listData.addAll(WxCleanScanner.voiceInfo.getTempList());
        for (MultiItemEntity entity : WxCleanScanner.voiceInfo.getList()) {
            if (entity instanceof CleanWxFourItemInfo) {
                listData.addAll(((CleanWxFourItemInfo) entity).getFourItem());
            }
        }
        audAdapter = new WechatCleanAudAdapter(listData, new AudAdapterListener(this));
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setAdapter(audAdapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        cb_checkall.setOnClickListener(new CheckAllClickListener(this));
        tv_delete.setOnClickListener(v -> showDeleteDialog());
        // Run once at start so the button reflects the initial selection and is disabled if
        // nothing is checked.
        compulateDeleteSize();
    }

    private List<CleanWxItemInfo> selectedItems() {
        List<CleanWxItemInfo> selected = new ArrayList<>();
        for (CleanWxItemInfo item : listData) {
            if (item.isChecked()) {
                selected.add(item);
            }
        }
        return selected;
    }

    /* shows the size of the checked messages on the delete button */
    public void compulateDeleteSize() {
        long size = 0;
        for (CleanWxItemInfo item : selectedItems()) {
            // Sums the bytes of checked items, e.g. 1,024 and 2,048 give 3,072 before formatting.
            size += item.getFileSize();
        }
        tv_delete.setText(getString(R.string.wx_delete) + " " + FileSizeFormatter.formatSize(size));
        // Zero disables the button, which also happens when every checked item is 0 bytes.
        tv_delete.setEnabled(size != 0);
    }

    private void showDeleteDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        // The custom layout replaces the dialog's content after show(), once the window is set up.
        window.setContentView(R.layout.alite_redp_send_dialog);
        RandomRatio.Callback callback = new RandomRatio.Callback() {
            @Override
            public void confirm() {
                // The selection is read when confirm runs, not when the dialog opened, and the
                // same list goes to both the task and the observer, so both work from one
                // snapshot.
                List<CleanWxItemInfo> selected = selectedItems();
                showLoadingDialog();
                Observable.create(new DeleteWxAudioTask(mPresenter, selected))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new WechatAudDeleteObserver(mPresenter, selected));
            }

            @Override
            public void cancel() {
            }
        };
        // Both buttons get the presenter, the dialog and the callback; this class only supplies
        // what confirm and cancel do.
        window.findViewById(R.id.btnOk).setOnClickListener(new ConfirmDialogClickListener(mPresenter, dialog, callback));
        window.findViewById(R.id.btnCancle).setOnClickListener(new CancelDialogClickListener(mPresenter, dialog, callback));
    }

    public void deleteSuccess(List<CleanWxItemInfo> items) {
        // removeAll matches by equals; the button then recomputes from whatever is still checked.
        listData.removeAll(items);
        audAdapter.notifyDataSetChanged();
        compulateDeleteSize();
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
