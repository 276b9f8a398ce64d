/*
 * Runnable that dismisses the activity's pop-up window and then finishes the activity.
 */
package app.poppush;

import android.widget.PopupWindow;

import com.solroto.clean.ui.localpush.PopPushActivity;

public final class PopPushDismissTask implements Runnable {
    public final PopPushActivity activity;

    public PopPushDismissTask(PopPushActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PopPushActivity activity = this.activity;
        PopupWindow popupWindow = activity.mPopupWindow;
        // If the window was never created, nothing happens and the activity stays open.
        if (popupWindow != null) {
            popupWindow.dismiss();
            activity.finish();
        }

    }
}
