/*
 * Presenter for the network screen with no state or behaviour of its own; its constructor ignores
 * the activity it is given.
 */
package app.clean.presenter;

import com.solroto.clean.ui.main.activity.NetWorkActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.data.model.BasePresenter;
import app.presenter.ActivityPresenter;

public class NetWorkPresenter extends BasePresenter<NetWorkActivity, ActivityPresenter> {
    public NetWorkPresenter(RxAppCompatActivity rxAppCompatActivity) {

    }
}
