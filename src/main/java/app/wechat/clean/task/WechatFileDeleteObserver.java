/*
 * Ends a file delete stream. On completion it closes the loading dialog and then tells the view
 * the delete succeeded. On error it only closes the dialog, and items are ignored.
 */
package app.wechat.clean.task;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WechatFileDeleteObserver implements Observer {
    public final WechatFilePresenter $this_deleteSuccess;

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object p1) {
    }

    @Override
    public void onError(Throwable e) {
        this.$this_deleteSuccess.view.cancelLoadingDialog();
    }

    @Override
    public void onComplete() {
        // The dialog is closed first and deleteSuccess() follows; onError makes only the first of
        // these calls.
        this.$this_deleteSuccess.view.cancelLoadingDialog();
        this.$this_deleteSuccess.view.deleteSuccess();
    }

    public WechatFileDeleteObserver(WechatFilePresenter presenter) {
        this.$this_deleteSuccess = presenter;
    }
}
