/*
 * Presenter for PayEnvironmentActivity with no behaviour of its own; the constructor does nothing
 * with the activity it is given.
 */
package app.clean.main.ui.toolbox.presenter;

import com.solroto.clean.ui.toolbox.PayEnvironmentActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.data.model.BasePresenter;
import app.presenter.ActivityPresenter;

public class PayEnvironmentPresenter extends BasePresenter<PayEnvironmentActivity, ActivityPresenter> {
    public PayEnvironmentPresenter(RxAppCompatActivity rxAppCompatActivity) {

    }
}
