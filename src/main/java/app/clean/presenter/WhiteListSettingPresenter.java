/*
 * Presenter bound to WhiteListSettingActivity with no state or logic of its own.
 */
package app.clean.presenter;

import com.solroto.clean.ui.main.activity.WhiteListSettingActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.data.model.BasePresenter;
import app.presenter.ActivityPresenter;

public class WhiteListSettingPresenter extends BasePresenter<WhiteListSettingActivity, ActivityPresenter> {

    /**
     * The activity argument is not stored.
     */
    public WhiteListSettingPresenter(RxAppCompatActivity activity) {

    }
}
