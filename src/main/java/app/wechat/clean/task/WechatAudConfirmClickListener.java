/*
 * Click handler that closes the given dialog and then calls confirm() on the RandomRatio.Callback;
 * the file presenter argument is not stored.
 */
package app.wechat.clean.task;

import android.app.AlertDialog;
import android.view.View;

import app.clean.presenter.RandomRatio;

/**
 * 监听器
 */
public class WechatAudConfirmClickListener implements View.OnClickListener {
    public final AlertDialog $dialog;
    public final RandomRatio.Callback $callback;

    @Override
    public void onClick(View it) {
        // Dismissal comes first, so the dialog is closed before confirm() runs.
        $dialog.dismiss();
        $callback.confirm();
    }

    public WechatAudConfirmClickListener(WechatFilePresenter presenter, AlertDialog dialog, RandomRatio.Callback callback) {
        $dialog = dialog;
        $callback = callback;
    }
}
