/*
 * Dismisses its MemoryFullDialogFragment when the button is clicked, allowing state loss; no
 * further callback runs.
 */
package app.ui.dialog;

import android.view.View;

public final class MemoryFullOkListener implements View.OnClickListener {
    
    public MemoryFullOkListener(MemoryFullDialogFragment dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View v) {
        dialog.dismissAllowingStateLoss();
    }
    
    public final MemoryFullDialogFragment dialog;
}
