/*
 * Click handler for the confirm-exit button: it dismisses the exit dialog and then finishes the
 * host activity the dialog was shown over.
 */
package app.ads.ui;

import android.view.View;

import app.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ExitConfirmListener implements View.OnClickListener {
    public final ExitDialog dialog;

    public ExitConfirmListener(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        ExitDialog exitDialog = this.dialog;
        Intrinsics.checkNotNullParameter(exitDialog, StringDecoder.decode(""));
        // Dismissing before finish() closes the dialog window while its host activity is still
        // alive.
        exitDialog.dismiss();
        exitDialog.getHostActivity().finish();
        ExitDialog.Companion companion = ExitDialog.Companion;
    }
}
