/*
 * Runs when the user confirms deleting selected images. It shows the loading dialog and starts a
 * DeleteTask for the file list. It then shows the loading dialog again and starts a ScanTask,
 * whose result goes to a ScanResultConsumer together with the same list. Both observables
 * subscribe on the RxJava io scheduler and deliver on the Android main thread, and nothing here
 * makes the scan wait for the delete.
 */
package app.cleanui.listener;

import app.clean.presenter.DeleteTask;
import app.clean.presenter.ImagePresenter;
import app.clean.presenter.ResultConsumer;
import app.clean.presenter.ScanResultConsumer;
import app.clean.presenter.ScanTask;

import com.solroto.clean.ui.main.activity.ImageActivity;
import com.solroto.clean.ui.main.adapter.ImageShowAdapter;
import com.solroto.clean.ui.main.bean.FileEntity;

import java.util.List;

import io.reactivex.Observable;

public class ImageDeleteCallback implements ImagePresenter.DeleteCallback {

    public final ImageActivity activity;
    /**
     * The entities to delete, shared by both tasks started below.
     */
    public final List fileList;

    public ImageDeleteCallback(ImageActivity activity, List fileList) {
        this.activity = activity;
        this.fileList = fileList;
    }


    @Override
    public void onConfirmDelete() {
        ImagePresenter presenter = activity.mPresenter;
        presenter.mView.showLoadingDialog();
        DeleteTask deleteTask = new DeleteTask(presenter, fileList);
        // Calling subscribeOn after observeOn does not change the threads: the task still starts
        // on io and its result arrives on the main thread.
        Observable.create(deleteTask).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new ResultConsumer(presenter));
        ImagePresenter scanPresenter = activity.mPresenter;
        ImageShowAdapter imageAdapter = activity.imageAdapter;
        String[] paths = new String[fileList.size()];
        for (int i = 0; i < fileList.size(); i++) {
            paths[i] = ((FileEntity) fileList.get(i)).getPath();
        }
        scanPresenter.mView.showLoadingDialog();
        ScanTask scanTask = new ScanTask(scanPresenter);
        Observable.create(scanTask).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ScanResultConsumer(scanPresenter, fileList));
    }

    /**
     * Cancelling needs no work in this callback.
     */
    @Override
    public void onCancelDelete() {

    }


}
