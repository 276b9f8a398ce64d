/*
 * Forwards copy progress percentages to the scan presenter's view and closes its loading dialog
 * when copying finishes.
 */
package app.wechat.clean.task;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CopySuccessObserver implements Observer {
    public final WxFileScanPresenter $this_copySelectFileSuccess;

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object progress) {
        // Each item is the Integer percentage emitted by CopyFilesTask.
        this.$this_copySelectFileSuccess.view.copySuccess((Integer) progress);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        // The dialog is closed by completion, not by the 100 percent value.
        this.$this_copySelectFileSuccess.view.cancelLoadingDialog();
    }

    public CopySuccessObserver(WxFileScanPresenter presenter) {
        this.$this_copySelectFileSuccess = presenter;
    }
}
