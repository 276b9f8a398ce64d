/*
 * Click handler for the keep-browsing button: it only dismisses the exit dialog and leaves the
 * host activity running, so the user returns to where they were.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import app.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ContinueBrowseListener implements View.OnClickListener {
    public final ExitDialog dialog;

    public ContinueBrowseListener(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        Dialog exitDialog = this.dialog;
        Intrinsics.checkNotNullParameter(exitDialog, StringDecoder.decode(""));
        exitDialog.dismiss();
    }
}
