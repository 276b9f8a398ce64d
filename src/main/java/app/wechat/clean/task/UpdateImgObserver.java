/*
 * Finishes a chat refresh. On an item it recomputes each title group's size and pushes titleGroups
 * to the file fragment; on completion or error it closes the loading dialog.
 */
package app.wechat.clean.task;

import com.solroto.clean.tool.wechat.fragment.WXFileFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UpdateImgObserver implements Observer {
    public final WxFileScanPresenter $this_RefreshChat;

    @Override
    public void onComplete() {
        this.$this_RefreshChat.view.cancelLoadingDialog();
    }

    @Override
    public void onError(Throwable e) {
        this.$this_RefreshChat.view.cancelLoadingDialog();
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object t) {
        String result = (String) t;
        // The emitted string is not used. Sizes are summed before the view update, so the groups
        // carry current totals when shown.
        this.$this_RefreshChat.sumGroupSizes(this.$this_RefreshChat.titleGroups);
        ((WXFileFragment) this.$this_RefreshChat.view).updateImgChat(this.$this_RefreshChat.titleGroups);

    }

    public UpdateImgObserver(WxFileScanPresenter presenter) {
        this.$this_RefreshChat = presenter;
    }
}
