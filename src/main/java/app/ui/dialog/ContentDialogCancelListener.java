/*
 * Dismisses its ConfirmContentDialogFragment when cancel is clicked, allowing state loss and
 * leaving the confirm listener uncalled.
 */
package app.ui.dialog;

import android.view.View;

public final class ContentDialogCancelListener implements View.OnClickListener {
    
    public ContentDialogCancelListener(ConfirmContentDialogFragment dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View v) {
        dialog.dismissAllowingStateLoss();
    }
    
    public final ConfirmContentDialogFragment dialog;
}
