/*
 * Passes the size emitted by a delete task to the clean presenter's view; errors and completion
 * are ignored.
 */
package app.wechat.clean.task;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DeleteResultObserver implements Observer {
    public final WxCleanPresenter $this_deleteResult;

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object size) {
        // The item must be a Long, such as the total that DeleteWxItemsTask emits.
        this.$this_deleteResult.view.deleteResult((Long) size);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {

    }

    public DeleteResultObserver(WxCleanPresenter presenter) {
        this.$this_deleteResult = presenter;
    }
}
