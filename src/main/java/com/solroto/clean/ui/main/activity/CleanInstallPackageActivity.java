/*
 * APK screen. initView scans external storage for APK files on an io thread and adds an
 * AppInfoBean per file to the presenter's appList, then shows tab 0 on the main thread. showApps
 * refills shown from the presenter's filter for a tab and rebuilds the rows, so row i is
 * shown.get(i). The type field remembers the tab for the redraw after a delete. Delete removes
 * each checked file from disk and, only when that succeeds, from appList.
 */
package com.solroto.clean.ui.main.activity;

import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ListView;

import app.clean.main.di.component.core.AppComponent;
import app.clean.presenter.CleanInstallPresenter;
import app.clean.support.ApkScanner;
import app.clean.support.FileSizeFormatter;

import com.jinshi.jz.R;
import com.solroto.clean.base.BaseFileManageActivity;
import com.solroto.clean.model.ApkFileInfo;
import com.solroto.clean.ui.main.bean.AppInfoBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * APK clean: the APK files on storage (ApkScanner), installed or not (two tabs); check some and delete them.
 */
public class CleanInstallPackageActivity extends BaseFileManageActivity<CleanInstallPresenter> {
    private final List<AppInfoBean> shown = new ArrayList<>();
    private ListView listView;
    private int type;

    @Override
    public void initView() {
        initTitle(R.string.file_apk);
        listView = findViewById(R.id.list_view);
        findViewById(R.id.layout_tabs).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_tab_installed).setOnClickListener(v -> showApps(0));
        findViewById(R.id.tv_tab_uninstalled).setOnClickListener(v -> showApps(1));
        findViewById(R.id.tv_delete).setOnClickListener(v -> {
            SparseBooleanArray checked = listView.getCheckedItemPositions();
            for (int i = 0; i < shown.size(); i++) {
                // A file that fails to delete stays in appList and stays on screen after the
                // redraw.
                if (checked.get(i) && new File(shown.get(i).path).delete()) {
                    mPresenter.appList.remove(shown.get(i));
                }
            }
            // Redraws the tab the user was on, using the type saved by the last showApps.
            showApps(type);
        });
        // appList is filled on the io thread and read by showApps only after the callable returns
        // on the main thread.
        Observable.fromCallable(() -> {
            new ApkScanner(this).scan(Environment.getExternalStorageDirectory());
            for (ApkFileInfo apk : ApkScanner.apkFileList) {
                AppInfoBean bean = new AppInfoBean();
                bean.name = new File(apk.getFilePath()).getName();
                bean.icon = apk.getApk_icon();
                bean.packageName = apk.getPackageName();
                bean.path = apk.getFilePath();
                bean.size = apk.getApkSize();
                // isInstall is true for any getInstalled value other than 1, so 0 and 2 both give
                // true.
                bean.isInstall = apk.getInstalled() != 1;
                mPresenter.appList.add(bean);
            }
            return mPresenter.appList.size();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> showApps(0), Throwable::printStackTrace);
    }

    /* 0: installed apps' APKs, 1: APKs of apps not installed */
    @SuppressWarnings("unchecked")
    private void showApps(int type) {
        this.type = type;
        shown.clear();
        shown.addAll(mPresenter.filterApps(type));
        List<String> rows = new ArrayList<>();
        for (AppInfoBean app : shown) {
            rows.add(app.name + "  " + FileSizeFormatter.formatSize(app.size));
        }
        // Checks are cleared because after the refill each position may hold a different app.
        listView.clearChoices();
        showRows(rows);
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
