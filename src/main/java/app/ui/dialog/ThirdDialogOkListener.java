/*
 * Confirm handler for VideoPlayDialog: it dismisses the dialog, then reads the OnConfirmListener
 * field at click time and calls it only when non-null.
 */
package app.ui.dialog;

import android.view.View;

public final class ThirdDialogOkListener implements View.OnClickListener {
    
    public ThirdDialogOkListener(VideoPlayDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View v) {
        dialog.dismissAllowingStateLoss();
        VideoPlayDialog.OnConfirmListener listener = dialog.listener;
        if (listener != null) {
            listener.onConfirm();
        }
    }
    
    public final VideoPlayDialog dialog;
}
