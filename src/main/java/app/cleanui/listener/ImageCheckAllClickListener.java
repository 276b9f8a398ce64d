/*
 * Toggles select-all on the image screen. The checkbox selection is flipped and copied to the
 * delete button. It is then pushed into the adapter and shown through both background drawables,
 * and finally the activity recomputes the size to delete.
 */
package app.cleanui.listener;

import android.view.View;

import app.core.StringDecoder;
import app.core2.ActivityStack;

import com.jinshi.jz.R;
import com.solroto.clean.ui.main.activity.ImageActivity;

public final class ImageCheckAllClickListener implements View.OnClickListener {
    public final ImageActivity activity;

    public ImageCheckAllClickListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // While the RecyclerView is computing layout, the click is ignored entirely, so the
        // adapter is never changed during a layout pass.
        if (!activity.recycle_view.isComputingLayout()) {
            // Every later step reads the new selection state, so the flip must come first.
            activity.cb_checkall.setSelected(!activity.cb_checkall.isSelected());
            activity.tv_delete.setSelected(activity.cb_checkall.isSelected());
            if (activity.imageAdapter != null) {
                activity.imageAdapter.setIsCheckAll(activity.cb_checkall.isSelected());
            }
            // Both drawables follow the same flag: selected gives icon_select and
            // delete_select_bg, unselected gives icon_unselect and delete_unselect_bg.
            activity.cb_checkall.setBackgroundResource(activity.cb_checkall.isSelected() ? R.drawable.icon_select : R.drawable.icon_unselect);
            activity.tv_delete.setBackgroundResource(activity.cb_checkall.isSelected() ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);
            activity.compulateDeleteSize();
            if (activity.cb_checkall.isSelected() && ActivityStack.getInstance().getPreviousName().contains(StringDecoder.decode(""))) {
                StringDecoder.decode("");
            }
        }
    }
}
