/*
 * Confirm-button handler for ConfirmContentDialogFragment. It dismisses the dialog, then reads the
 * fragment's listener field at click time and calls onConfirm only if it is non-null.
 */
package app.ui.dialog;

import android.view.View;

public final class ContentDialogOkListener implements View.OnClickListener {
    
    public ContentDialogOkListener(ConfirmContentDialogFragment dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View v) {
        dialog.dismissAllowingStateLoss();
        ConfirmContentDialogFragment.ConfirmContentListener listener = dialog.listener;
        if (listener != null) {
            listener.onConfirm();
        }
    }
    
    public final ConfirmContentDialogFragment dialog;
}
