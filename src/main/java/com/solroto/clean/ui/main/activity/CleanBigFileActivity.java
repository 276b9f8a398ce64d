/*
 * Big-file screen. initView starts a scan on the io scheduler, and its results reach a consumer
 * holding the presenter on the main thread. showTotal puts a total into the title, and showList
 * flattens the two-level result into files so that row i is files.get(i). showCleanDialog copies
 * the list's check state into those entries and totals their bytes before the confirm button hands
 * everything to the presenter. startCleanAnim covers the screen with the animation, and brareTro
 * drops the entries marked checked.
 */
package com.solroto.clean.ui.main.activity;

import android.app.AlertDialog;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import app.clean.main.di.component.core.AppComponent;
import app.clean.presenter.BigFileCleanClickListener;
import app.clean.presenter.BigFileConsumer;
import app.clean.presenter.BigFileModel;
import app.clean.presenter.CoroutineUtils;
import app.clean.presenter.FileScanSubscriber;
import app.clean.support.FileSizeFormatter;
import app.cleanui.listener.CleanBigFileFinishCallback;

import com.jinshi.jz.R;
import com.solroto.clean.base.BaseFileManageActivity;
import com.solroto.clean.ui.main.bean.FirstLevelEntity;
import com.solroto.clean.ui.main.bean.SecondLevelEntity;
import com.solroto.clean.ui.main.bean.ThirdLevelEntity;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.widget.CleanAnimView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Big-file clean: the files of 10 MB or more; check some, confirm, and the clean animation plays
 * while they are deleted, then the result page.
 */
public class CleanBigFileActivity extends BaseFileManageActivity<BigFileModel> {
    /**
     * Flat list of every file in row order. showCleanDialog and brareTro both depend on row i
     * matching files.get(i).
     */
    private final List<ThirdLevelEntity> files = new ArrayList<>();
    private ListView listView;
    private CleanAnimView animView;

    @Override
    public void initView() {
        initTitle(R.string.big_file_clean);
        listView = findViewById(R.id.list_view);
        findViewById(R.id.tv_delete).setOnClickListener(v -> showCleanDialog());
        // The scan runs off the main thread. An error is only printed, which leaves the list
        // empty.
        Observable.create(new FileScanSubscriber(mPresenter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BigFileConsumer(mPresenter), Throwable::printStackTrace);
    }

    public void showTotal(long totalSize) {
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.big_file_clean) + " " + FileSizeFormatter.formatSize(totalSize));
    }

    public void showList(FirstLevelEntity entity) {
        // Cleared first, so a second showList call replaces the rows rather than appending to
        // them.
        files.clear();
        // Groups are flattened in their order, and no group header appears among the rows.
        for (SecondLevelEntity group : entity.getChildNode()) {
            files.addAll(group.getChildNode());
        }
        List<String> rows = new ArrayList<>();
        for (ThirdLevelEntity file : files) {
            rows.add(file.getFile().getName() + "  " + FileSizeFormatter.formatSize(file.getFile().length()));
        }
        showRows(rows);
    }

    private void showCleanDialog() {
        long size = 0;
        // Example: rows 0 and 2 are checked and the three files hold 20 MB, 15 MB and 12 MB.
        // Entries 0 and 2 become checked, and size ends as 32 MB in bytes.
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < files.size(); i++) {
            // Every entry is written, so a row unchecked since the last dialog loses its mark too.
            files.get(i).setChecked(checked.get(i));
            if (checked.get(i)) {
                size += files.get(i).getFile().length();
            }
        }
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alite_redp_send_dialog);
        window.findViewById(R.id.btnOk).setOnClickListener(
                new BigFileCleanClickListener(mPresenter, dialog, CoroutineUtils.buildCountEntity(size), files, size));
        window.findViewById(R.id.btnCancle).setOnClickListener(v -> dialog.dismiss());
    }

    /* plays the clean animation over the screen; at its end the result page opens */
    public void startCleanAnim(CountEntity countEntity) {
        animView = new CleanAnimView(this, null);
        animView.animEndCallback = new CleanBigFileFinishCallback(this);
        // Match-parent on both sides lets the animation cover the whole screen on top of the
        // existing content.
        addContentView(animView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        animView.startCleanAnim(countEntity);
    }

    public void showBarColor(int color) {
        CoroutineUtils.setStatusBarColor(this, color, false);
    }

    /* the checked files are deleted */
    public void brareTro(long cleanedSize) {
        // Drops the entries that the last showCleanDialog marked checked and keeps the rest in
        // their order.
        files.removeIf(ThirdLevelEntity::isChecked);
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
