/*
 * Presenter of the picture-clean screen. attach keeps the screen in mView, which the delete and
 * rescan consumers read to close the loading dialog and drop deleted pictures. DeleteCallback
 * carries the delete dialog's confirm or cancel.
 */
package app.clean.presenter;

import app.data.model.BasePresenter;
import app.presenter.ActivityPresenter;

import com.solroto.clean.ui.main.activity.ImageActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Picture clean: the screen (mView) and the answer of its delete dialog.
 */
public class ImagePresenter extends BasePresenter<ImageActivity, ActivityPresenter> {
    public ImageActivity mView;

    public interface DeleteCallback {
        void onConfirmDelete();

        void onCancelDelete();
    }

    public ImagePresenter(RxAppCompatActivity activity) {
    }

    @Override
    public void attach(ImageActivity view) {
        super.attach(view);
        mView = view;
    }
}
