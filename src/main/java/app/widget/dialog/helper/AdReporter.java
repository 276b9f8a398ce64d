/*
 * Shows a modal AlertDialog with a title, a message and two buttons, routes the buttons to the
 * ScanCallback and colours them.
 */
package app.widget.dialog.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import app.clean.main.ui.dialog.listener.ScanCallback;

/**
 * A two-button question dialog: confirm goes on (onContinue), cancel leaves (onExit).
 */
public final class AdReporter {

    private AdReporter() {
    }

    public static AlertDialog showDialog(Activity activity, String title, String content, String confirm, String cancel,
                                         ScanCallback callback, int confirmColor, int cancelColor) {
        // The dialog is not cancelable, so a back press or an outside tap cannot close it and the
        // user must pick a button; callback must be non-null by then.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton(confirm, (d, which) -> callback.onContinue())
                .setNegativeButton(cancel, (d, which) -> callback.onExit())
                .create();
        dialog.show();
        // The colours are set after show() because AlertDialog creates its buttons only then;
        // before that, getButton returns null.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(confirmColor);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
        // Returned so the caller can dismiss it.
        return dialog;
    }
}
