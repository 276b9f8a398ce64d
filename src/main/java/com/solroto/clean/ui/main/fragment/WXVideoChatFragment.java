/*
 * Chat pictures-and-videos list driven by FileOperatePresenter. inject creates the presenter and
 * adds the date groups to its groupList before initView calls loadFiles. Loading shows the loading
 * dialog and classifies the files by time on the io scheduler; ChatImageObserver gets the result
 * on the main thread. Delete goes through ImgDeleteTask and WXVideoChatDeleteObserver. Copying
 * uses the base class's copyObservable, with CopyProgressObserver2 receiving the percent.
 */
package com.solroto.clean.ui.main.fragment;

import app.clean.main.di.component.core.AppComponent;
import app.clean.presenter.ChatImageObserver;
import app.clean.presenter.CopyProgressObserver2;
import app.clean.presenter.FileOperatePresenter;
import app.clean.presenter.FileTimeClassifier;
import app.clean.presenter.ImgDeleteTask;
import app.clean.presenter.WXVideoChatDeleteObserver;

import com.solroto.clean.ui.main.bean.FileChildEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * Pictures and videos of WeChat chats, by date.
 */
public class WXVideoChatFragment extends WXFileListFragment<FileOperatePresenter> {

    @Override
    public void inject(AppComponent appComponent) {
        mPresenter = new FileOperatePresenter();
        addDateGroups(mPresenter.groupList);
    }

    @Override
    public void loadFiles() {
        // This class never closes the dialog; it stays up until cancelLoadingDialog is called.
        mLoading.show(getChildFragmentManager(), "");
        Observable.create(new FileTimeClassifier(mPresenter))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatImageObserver(mPresenter));
    }

    @Override
    public void deleteFiles(List<FileChildEntity> files) {
        Observable.create(new ImgDeleteTask(mPresenter, files))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WXVideoChatDeleteObserver(mPresenter, files));
    }

    @Override
    public void copyFiles(List<File> files, String dirPath, long totalSize) {
        // Uses the shared copy stream, so the percent comes from the totalSize passed here, not
        // from totals on the presenter.
        copyObservable(files, dirPath, totalSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CopyProgressObserver2(mPresenter));
    }
}
