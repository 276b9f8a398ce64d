/*
 * Music screen. initView queries music on an io thread and delivers the result on the main thread
 * to an observer holding the presenter. updateData copies a list into music and builds one row per
 * item. Delete takes the checked items and runs the delete task off the main thread, passing the
 * same selection to its observer. updateDelFileView removes a deleted list, clears the checks and
 * redraws.
 */
package com.solroto.clean.ui.main.activity;

import android.widget.ListView;

import app.clean.main.di.component.core.AppComponent;
import app.clean.presenter.CleanMusicPresenter;
import app.clean.presenter.MusicDeleteObserver;
import app.clean.presenter.MusicDeleteTask;
import app.clean.presenter.MusicManageObserver;
import app.clean.presenter.MusicQueryEmitter;
import app.clean.support.FileSizeFormatter;

import com.jinshi.jz.R;
import com.solroto.clean.base.BaseFileManageActivity;
import com.solroto.clean.ui.main.bean.MusciInfoBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Music clean: the music files on the device, longest first; check some and delete them.
 */
public class CleanMusicManageActivity extends BaseFileManageActivity<CleanMusicPresenter> {
    private final List<MusciInfoBean> music = new ArrayList<>();
    private ListView listView;

    @Override
    public void initView() {
        initTitle(R.string.file_music);
        listView = findViewById(R.id.list_view);
        findViewById(R.id.tv_delete).setOnClickListener(v -> {
            List<MusciInfoBean> selected = checkedItems(music);
            Observable.create(new MusicDeleteTask(mPresenter, selected))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MusicDeleteObserver(mPresenter, selected));
        });
        Observable.create(new MusicQueryEmitter(mPresenter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MusicManageObserver(mPresenter));
    }

    public void updateData(List<MusciInfoBean> list) {
        // updateDelFileView passes music itself. Clearing it would empty the list before addAll
        // could copy it, so the copy is skipped in that case.
        if (list != music) {
            music.clear();
            music.addAll(list);
        }
        List<String> rows = new ArrayList<>();
        // Each row holds name, time and formatted size, separated by two spaces.
        for (MusciInfoBean item : music) {
            rows.add(item.name + "  " + item.time + "  " + FileSizeFormatter.formatSize(item.packageSize));
        }
        showRows(rows);
    }

    public void updateDelFileView(List<MusciInfoBean> deleted) {
        music.removeAll(deleted);
        // Checks are cleared before the redraw so old positions don't mark different rows.
        listView.clearChoices();
        updateData(music);
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
