/*
 * Finishes the PhoneSuperPowerActivity whenever the dialog it is attached to is dismissed, whether
 * by the user or by code.
 */
package app.cleanui.listener;

import android.content.DialogInterface;

import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity;

public final class PhoneSuperPowerDismissListener implements DialogInterface.OnDismissListener {
    public final PhoneSuperPowerActivity activity;

    public PhoneSuperPowerDismissListener(PhoneSuperPowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        activity.finish();
    }
}
