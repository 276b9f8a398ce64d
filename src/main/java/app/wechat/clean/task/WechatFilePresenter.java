/*
 * Presenter typed for WechatCleanFileActivity; its constructor takes an activity but only runs the
 * BasePresenter constructor and keeps nothing.
 */
package app.wechat.clean.task;

import com.solroto.clean.tool.wechat.activity.WechatCleanFileActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.data.model.BasePresenter;
import app.presenter.ActivityPresenter;

public class WechatFilePresenter extends BasePresenter<WechatCleanFileActivity, ActivityPresenter> {

    public WechatFilePresenter(RxAppCompatActivity activity) {
        super();
    }

}
