/*
 * Presenter for CameraScanActivity with no behaviour of its own; the constructor does nothing with
 * the activity it receives.
 */
package app.clean.main.ui.toolbox.presenter;

import com.solroto.clean.ui.toolbox.CameraScanActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.data.model.BasePresenter;
import app.presenter.ActivityPresenter;

public class CameraScanPresenter extends BasePresenter<CameraScanActivity, ActivityPresenter> {
    public CameraScanPresenter(RxAppCompatActivity rxAppCompatActivity) {

    }
}
