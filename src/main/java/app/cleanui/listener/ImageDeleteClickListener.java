/*
 * Handles a tap on the image screen's delete button. When the button is selected and an adapter
 * exists, it gathers every selected FileEntity, wraps them in an ImageDeleteCallback and shows a
 * custom confirm dialog. The dialog's ok and cancel buttons are wired to listeners that hold the
 * presenter, the dialog and the callback. The actual delete only starts through that callback.
 */
package app.cleanui.listener;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.clean.presenter.CancelDeleteListener;
import app.clean.presenter.ConfirmDeleteListener;
import app.clean.presenter.ImagePresenter;
import app.core.StringDecoder;
import app.core2.ActivityStack;

import com.jinshi.jz.R;
import com.solroto.clean.ui.main.activity.ImageActivity;
import com.solroto.clean.ui.main.bean.FileEntity;

import java.util.ArrayList;
import java.util.List;

public final class ImageDeleteClickListener implements View.OnClickListener {
    public final ImageActivity activity;

    public ImageDeleteClickListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // An unselected button or a missing adapter makes the tap do nothing.
        if (activity.tv_delete.isSelected() && activity.imageAdapter != null) {
            // The selection may be empty while the button is selected; the dialog then shows a
            // count of 0.
            ArrayList<Object> selectedFiles = new ArrayList();
            List listImage = activity.imageAdapter.getListImage();
            for (int i = 0; i < listImage.size(); i++) {
                if (((FileEntity) listImage.get(i)).getIsSelect()) {
                    selectedFiles.add(activity.imageAdapter.getListImage().get(i));
                }
            }
            ImagePresenter presenter = activity.mPresenter;
            // The count is fixed before the dialog opens. For example, three ticked images give a
            // tip text of the first decoded string, then "3", then the second decoded string.
            int size = selectedFiles.size();
            ImageDeleteCallback callback = new ImageDeleteCallback(activity, selectedFiles);
            AlertDialog dialog = new AlertDialog.Builder(activity).create();
            // When the activity is finishing, the dialog is never shown and no button listeners
            // are attached, so nothing can be deleted from this tap.
            if (!activity.isFinishing()) {
                // AlertDialog builds its own content when first shown, so the custom layout is set
                // after show in order to replace it.
                dialog.show();
                Window window = dialog.getWindow();
                window.setContentView(R.layout.alite_redp_send_dialog);
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                attributes.gravity = Gravity.CENTER;
                window.setAttributes(attributes);
                // A transparent background lets the layout's own shape show instead of the default
                // dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TextView okButton = (TextView) window.findViewById(R.id.btnOk);
                TextView cancelButton = (TextView) window.findViewById(R.id.btnCancle);
                ((TextView) window.findViewById(R.id.tipTxt))
                        .setText(StringDecoder.decode("") + size + StringDecoder.decode(""));
                okButton.setOnClickListener(new ConfirmDeleteListener(presenter, dialog, callback));
                cancelButton.setOnClickListener(new CancelDeleteListener(presenter, dialog, callback));
            }
            if (ActivityStack.getInstance().getPreviousName() != null && ActivityStack.getInstance().getPreviousName().contains(StringDecoder.decode(""))) {
                StringDecoder.decode("");
            }
        }
    }
}
