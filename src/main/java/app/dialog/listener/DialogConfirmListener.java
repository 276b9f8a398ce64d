/*
 * Handles the confirm button of a scan dialog: a click dismisses the AlertDialog it was built
 * with, then calls onContinue on the ScanCallback, so the dialog closes before the callback runs.
 */
package app.dialog.listener;

import android.app.AlertDialog;
import android.view.View;

import app.clean.main.ui.dialog.listener.ScanCallback;

/**
 * 确认按钮点击事件
 */
public final class DialogConfirmListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ScanCallback callback;

    public DialogConfirmListener(AlertDialog dialog, ScanCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog dialog = this.dialog;
        ScanCallback callback = this.callback;
        dialog.dismiss();
        callback.onContinue();
    }
}
