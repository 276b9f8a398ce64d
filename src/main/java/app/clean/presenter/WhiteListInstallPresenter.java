/*
 * Presenter bound to WhiteListInstallPackgeManageActivity. It holds the activity and an appList
 * that starts empty.
 */
package app.clean.presenter;

import com.solroto.clean.ui.main.activity.WhiteListInstallPackgeManageActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.data.model.BasePresenter;
import app.presenter.ActivityPresenter;

import java.util.ArrayList;
import java.util.List;

public class WhiteListInstallPresenter extends BasePresenter<WhiteListInstallPackgeManageActivity, ActivityPresenter> {

    public RxAppCompatActivity activity;

    /**
     * Starts empty, and nothing in this class adds to it.
     */
    public List<AppInfoBean> appList = new ArrayList<>();

    public WhiteListInstallPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

}
