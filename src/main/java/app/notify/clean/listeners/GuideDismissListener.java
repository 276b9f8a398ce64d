/*
 * Finishes the guide activity when its dialog is dismissed, unless isFromClick shows the dismissal
 * came after the settings button, which sets that flag before navigating away.
 */
package app.notify.clean.listeners;

import android.content.DialogInterface;

import com.solroto.clean.tool.notify.activity.NotifyCleanGuideActivity;

public final class GuideDismissListener implements DialogInterface.OnDismissListener {
    public final NotifyCleanGuideActivity guideActivity;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (!guideActivity.isFromClick) {
            guideActivity.finish();
        }
    }

    public GuideDismissListener(NotifyCleanGuideActivity activity) {
        guideActivity = activity;
    }
}
