/*
 * Saved-pictures list wired to WXImgSavePresenter. inject creates the presenter and seeds its
 * titles with the date groups, so the groups exist before initView triggers loadFiles. Loading
 * scans the presenter's root path and sizes the groups on the io scheduler, then passes the titles
 * to updateImgChat on the main thread. Delete and copy run through emitter and observer classes
 * that all share the presenter.
 */
package com.solroto.clean.ui.main.fragment;

import app.clean.main.di.component.core.AppComponent;
import app.clean.presenter.DelFileViewObserver;
import app.clean.presenter.FileCopyEmitter;
import app.clean.presenter.FileDeleteEmitter;
import app.clean.presenter.WXImgSavePresenter;

import com.solroto.clean.ui.main.bean.FileChildEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * Pictures saved from WeChat, by date.
 */
public class WXImgSaveListFragment extends WXFileListFragment<WXImgSavePresenter> {

    @Override
    public void inject(AppComponent appComponent) {
        mPresenter = new WXImgSavePresenter();
        addDateGroups(mPresenter.titles);
    }

    @Override
    public void loadFiles() {
        // The callable returns the presenter's own titles list, so updateImgChat receives that
        // instance rather than a copy.
        Observable.fromCallable(() -> {
            mPresenter.scanDirectory(mPresenter.rootPath);
            mPresenter.computeFolderSizes(mPresenter.titles);
            return mPresenter.titles;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateImgChat, Throwable::printStackTrace);
    }

    @Override
    public void deleteFiles(List<FileChildEntity> files) {
        Observable.create(new FileDeleteEmitter(mPresenter, files))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DelFileViewObserver(mPresenter, files));
    }

    @Override
    public void copyFiles(List<File> files, String dirPath, long totalSize) {
        // The presenter's byte totals are set before the emitter is created, and copiedSize starts
        // again from 0 for each copy.
        mPresenter.totalSize = totalSize;
        mPresenter.copiedSize = 0;
        Observable.create(new FileCopyEmitter(mPresenter, files, dirPath))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::copySuccess, Throwable::printStackTrace);
    }
}
