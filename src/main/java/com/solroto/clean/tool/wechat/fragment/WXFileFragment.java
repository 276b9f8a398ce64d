/*
 * Connects the WeChat file scan to the shared file list screen. inject builds the presenter and
 * points it at the WeChat folder. Loading, deleting and copying each run a task on an io thread
 * and hand its result to an observer on the main thread.
 */
package com.solroto.clean.tool.wechat.fragment;

import app.clean.main.di.component.core.AppComponent;
import app.wechat.clean.task.CopyFilesTask;
import app.wechat.clean.task.CopySuccessObserver;
import app.wechat.clean.task.DeleteFilesTask;
import app.wechat.clean.task.RefreshChatTask;
import app.wechat.clean.task.UpdateDelFileObserver;
import app.wechat.clean.task.UpdateImgObserver;
import app.wechat.clean.task.WxFileScanPresenter;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.fragment.WXFileListFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * Files received in WeChat chats, by date.
 */
public class WXFileFragment extends WXFileListFragment<WxFileScanPresenter> {

    @Override
    public void inject(AppComponent appComponent) {
        mPresenter = new WxFileScanPresenter();
        // Sets the root the presenter scans from to its WeChat path, before any task is built with
        // this presenter.
        mPresenter.rootPath = mPresenter.wechatPath;
        addDateGroups(mPresenter.titleGroups);
    }

    @Override
    public void loadFiles() {
        // The loading dialog is shown on the child fragment manager before the refresh task
        // starts.
        mLoading.show(getChildFragmentManager(), "");
        Observable.create(new RefreshChatTask(mPresenter))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateImgObserver(mPresenter));
    }

    @Override
    public void deleteFiles(List<FileChildEntity> files) {
        Observable.create(new DeleteFilesTask(mPresenter, files))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateDelFileObserver(mPresenter, files));
    }

    @Override
    public void copyFiles(List<File> files, String dirPath, long totalSize) {
        // The counters are reset before the copy so progress starts at 0 of totalSize, e.g. 0 of
        // 10485760 bytes, instead of carrying over from an earlier copy.
        mPresenter.totalBytes = totalSize;
        mPresenter.copiedBytes = 0;
        Observable.create(new CopyFilesTask(mPresenter, files, dirPath))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CopySuccessObserver(mPresenter));
    }
}
