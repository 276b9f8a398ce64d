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

import l.a.u.e.b.e;

public class ImageDeleteCallback implements ImagePresenter.DeleteCallback {

    public final ImageActivity activity;
    public final List fileList;

    public ImageDeleteCallback(ImageActivity activity, List fileList) {
        this.activity = activity;
        this.fileList = fileList;
    }


    @Override
    public void onConfirmDelete() {
        ImagePresenter presenter = (ImagePresenter) activity.mPresenter;
        List fileList = this.fileList;
        presenter.mView.showLoadingDialog();
        DeleteTask deleteTask = new DeleteTask(presenter, fileList);
        new e<>(deleteTask).l(l.a.q.b.a.a()).o(l.a.x.a.b_4).a(new ResultConsumer(presenter));
        ImagePresenter scanPresenter = (ImagePresenter) activity.mPresenter;
        List scanList = this.fileList;
        ImageShowAdapter imageAdapter = activity.imageAdapter;
        String[] paths = new String[scanList.size()];
        for (int i = 0; i < scanList.size(); i++) {
            paths[i] = ((FileEntity) scanList.get(i)).getPath();
        }
        scanPresenter.mView.showLoadingDialog();
        ScanTask scanTask = new ScanTask(scanPresenter);
        new e<>(scanTask).o(l.a.x.a.b_4).l(l.a.q.b.a.a())
                .m(new ScanResultConsumer(scanPresenter, scanList), l.a.u.b.a.e, l.a.u.b.a.c, l.a.u.b.a.d);
    }

    @Override
    public void onCancelDelete() {

    }


}
