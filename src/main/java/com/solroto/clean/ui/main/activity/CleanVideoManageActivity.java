/*
 * Video screen. initView reads every video path from MediaStore on the main thread, shows a
 * loading dialog and hands the paths to a loader on an io thread; the loader's results go to an
 * observer holding the presenter. updateData keeps only the itemType 1 entries from a mixed list,
 * so row i is videos.get(i). Delete removes the checked files off the main thread and passes the
 * ones removed to DeleteResultObserver. updateDelFileView drops them from the presenter's
 * videoList and redraws, and cancelLoadingDialog closes the dialog.
 */
package com.solroto.clean.ui.main.activity;

import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.ListView;

import app.clean.main.di.component.core.AppComponent;
import app.clean.presenter.CleanVideoObserver;
import app.clean.presenter.DeleteResultObserver;
import app.clean.presenter.VideoFileLoader;
import app.clean.presenter.VideoManagePresenter;
import app.clean.support.FileSizeFormatter;

import com.jinshi.jz.R;
import com.solroto.clean.base.BaseFileManageActivity;
import com.solroto.clean.ui.main.bean.VideoInfoBean;
import com.solroto.clean.ui.main.fragment.dialog.CleanFileLoadingDialogFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Video clean: the videos on the device by date (VideoFileLoader); check some and delete them.
 */
public class CleanVideoManageActivity extends BaseFileManageActivity<VideoManagePresenter> {
    private final List<VideoInfoBean> videos = new ArrayList<>();
    private ListView listView;
    private CleanFileLoadingDialogFragment loading;

    @Override
    public void initView() {
        initTitle(R.string.wx_videos);
        listView = findViewById(R.id.list_view);
        findViewById(R.id.tv_delete).setOnClickListener(v -> {
            List<VideoInfoBean> selected = checkedItems(videos);
            // deleted is filled on the io thread and reaches the observer only after the callable
            // has returned, so the observer sees the finished list.
            List<VideoInfoBean> deleted = new ArrayList<>();
            Observable.fromCallable(() -> {
                for (VideoInfoBean video : selected) {
                    // A file whose delete fails is left out of deleted and stays listed.
                    if (new File(video.path).delete()) {
                        deleted.add(video);
                    }
                }
                return deleted.size();
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DeleteResultObserver(mPresenter, deleted));
        });
        Set<String> paths = new HashSet<>();
        // try-with-resources closes the cursor. A null cursor ends the loop at once and leaves
        // paths empty.
        try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // The set drops duplicate paths.
                paths.add(cursor.getString(0));
            }
        }
        loading = CleanFileLoadingDialogFragment.newInstance();
        loading.show(getSupportFragmentManager(), "");
        Observable.create(new VideoFileLoader(mPresenter, paths))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CleanVideoObserver(mPresenter));
    }

    /* shows the videos (not the date rows) */
    public void updateData(List<VideoInfoBean> list) {
        videos.clear();
        for (VideoInfoBean item : list) {
            // Example: items typed 0, 1, 1, 0, 1 give three videos and three rows.
            if (item.itemType == 1) {
                videos.add(item);
            }
        }
        List<String> rows = new ArrayList<>();
        for (VideoInfoBean video : videos) {
            rows.add(video.date + "  " + video.name + "  " + FileSizeFormatter.formatSize(video.packageSize));
        }
        showRows(rows);
    }

    public void updateDelFileView(List<VideoInfoBean> deleted) {
        mPresenter.videoList.removeAll(deleted);
        listView.clearChoices();
        // Redrawn from the presenter's full list, which updateData filters again.
        updateData(mPresenter.videoList);
    }

    public void cancelLoadingDialog() {
        if (loading != null) {
            // Allowing state loss lets the dialog close even after the activity has saved its
            // state.
            loading.dismissAllowingStateLoss();
        }
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
