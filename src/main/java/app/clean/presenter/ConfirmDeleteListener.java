/*
 * Click handler that closes the delete dialog and then calls DeleteCallback.onConfirmDelete;
 * dismissing first means the dialog is gone before the callback starts the delete.
 */
package app.clean.presenter;

import android.app.AlertDialog;
import android.view.View;

/**
 * Button of the picture delete dialog that confirms the delete.
 */
public final class ConfirmDeleteListener implements View.OnClickListener {
    public final ImagePresenter presenter;
    public final AlertDialog dialog;
    public final ImagePresenter.DeleteCallback callback;

    public ConfirmDeleteListener(ImagePresenter presenter, AlertDialog dialog, ImagePresenter.DeleteCallback callback) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        callback.onConfirmDelete();
    }
}
