/*
 * Presenter typed for WechatCleanAudActivity; its constructor takes an activity but only runs the
 * BasePresenter constructor and keeps nothing.
 */
package app.wechat.clean.task;

import com.solroto.clean.tool.wechat.activity.WechatCleanAudActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.data.model.BasePresenter;
import app.presenter.ActivityPresenter;

public class WechatAudPresenter extends BasePresenter<WechatCleanAudActivity, ActivityPresenter> {

    public WechatAudPresenter(RxAppCompatActivity activity) {
        super();
    }

}
