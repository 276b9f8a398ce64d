/*
 * Presenter type for the preview-image screen, bound to PreviewImageActivity and ActivityPresenter
 * through BasePresenter. Its constructor keeps nothing from the activity, and it nests an empty
 * contract interface.
 */
package app.clean.presenter;

import app.data.model.BasePresenter;
import app.presenter.ActivityPresenter;

import com.solroto.clean.ui.main.activity.PreviewImageActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class PreviewImagePresenter extends BasePresenter<PreviewImageActivity, ActivityPresenter> {

    public PreviewImagePresenter(RxAppCompatActivity activity) {
    }


    public interface PreviewImageContract {
    }
}
