/*
 * Cancels the given alert dialog on click; cancelling also dismisses it, so any dismiss listener
 * on that dialog runs afterwards.
 */
package app.notify.clean.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.solroto.clean.tool.notify.activity.NotifyCleanGuideActivity;

public final class DialogCancelListener implements View.OnClickListener {
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        int i = NotifyCleanGuideActivity.guideState;
        dialog.cancel();
    }

    public DialogCancelListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
}
