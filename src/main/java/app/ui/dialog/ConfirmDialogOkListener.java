/*
 * Handles the confirm button of ConfirmDialogFragment: it dismisses the dialog first, then calls
 * the fragment's listener, skipping the call when no listener was assigned.
 */
package app.ui.dialog;

import android.view.View;

public final class ConfirmDialogOkListener implements View.OnClickListener {
    
    public ConfirmDialogOkListener(ConfirmDialogFragment dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View v) {
        dialog.dismissAllowingStateLoss();
        ConfirmDialogFragment.ConfirmListener listener = dialog.listener;
        if (listener != null) {
            listener.onConfirm();
        }
    }
    
    public final ConfirmDialogFragment dialog;
}
