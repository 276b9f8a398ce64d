/*
 * Ends an audio delete stream. On completion it closes the loading dialog and reports the item
 * list to the audio activity. On error it only closes the dialog, and items are ignored.
 */
package app.wechat.clean.task;

import com.solroto.clean.tool.wechat.activity.WechatCleanAudActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class WechatAudDeleteObserver implements Observer {
    public final WechatAudPresenter $this_deleteSuccess;
    public final List $items;

    @Override
    public void onNext(Object t) {

    }

    @Override
    public void onError(Throwable e) {
        this.$this_deleteSuccess.view.cancelLoadingDialog();
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {
        // The view must be a WechatCleanAudActivity. The list handed on is the same one
        // DeleteWxAudioTask pruned, when the two share it.
        this.$this_deleteSuccess.view.cancelLoadingDialog();
        ((WechatCleanAudActivity)this.$this_deleteSuccess.view).deleteSuccess(this.$items);
    }

    public WechatAudDeleteObserver(WechatAudPresenter presenter, List items) {
        this.$this_deleteSuccess = presenter;
        this.$items = items;
    }
}
