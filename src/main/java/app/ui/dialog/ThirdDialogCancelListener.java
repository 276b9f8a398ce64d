/*
 * Dismisses its VideoPlayDialog on click, allowing state loss and never calling the dialog's
 * confirm listener.
 */
package app.ui.dialog;

import android.view.View;

public final class ThirdDialogCancelListener implements View.OnClickListener {
    
    public ThirdDialogCancelListener(VideoPlayDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View v) {
        dialog.dismissAllowingStateLoss();
    }
    
    public final VideoPlayDialog dialog;
}
