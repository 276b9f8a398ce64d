/*
 * Click handler that closes the given dialog and then calls confirm() on the RandomRatio.Callback;
 * the presenter argument is not stored.
 */
package app.wechat.clean.task;

import android.app.AlertDialog;
import android.view.View;

import app.clean.presenter.RandomRatio;

/**
 * 监听器
 */
public class ConfirmDialogClickListener implements View.OnClickListener {
    public final AlertDialog $dialog;
    public final RandomRatio.Callback $callback;

    @Override
    public void onClick(View it) {
        // Dismissal comes first, so the dialog is closed before confirm() runs.
        $dialog.dismiss();
        $callback.confirm();
    }

    public ConfirmDialogClickListener(WechatAudPresenter presenter, AlertDialog dialog, RandomRatio.Callback callback) {
        $dialog = dialog;
        $callback = callback;
    }
}
