/*
 * Closes its ConfirmDialogFragment on click without calling the fragment's listener;
 * dismissAllowingStateLoss avoids an exception once state is saved.
 */
package app.ui.dialog;

import android.view.View;

public final class ConfirmDialogCancelListener implements View.OnClickListener {
    
    public ConfirmDialogCancelListener(ConfirmDialogFragment dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View v) {
        dialog.dismissAllowingStateLoss();
    }
    
    public final ConfirmDialogFragment dialog;
}
