/*
 * Toggles select-all in a WechatCleanAudActivity: a click flips the check-all box, copies the new
 * state to the delete button and the adapter, swaps both backgrounds, and recomputes the delete
 * size.
 */
package app.wx.listener;

import android.view.View;
import android.widget.TextView;

import com.jinshi.jz.R;
import com.solroto.clean.tool.wechat.activity.WechatCleanAudActivity;

public final class CheckAllClickListener implements View.OnClickListener {

    public final WechatCleanAudActivity activity;

    public CheckAllClickListener(WechatCleanAudActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WechatCleanAudActivity activity = this.activity;
        // The click is ignored when the list is empty or while recycle_view is computing a layout;
        // nothing changes in either case.
        if (activity.listData.size() == 0) {
            return;
        }
        if (activity.recycle_view.isComputingLayout()) {
            return;
        } else {
            TextView textView = activity.cb_checkall;
            // The selection flips first, so every later line reads the new state. For example,
            // going from unselected to selected marks the delete button selected and tells the
            // adapter to check all.
            textView.setSelected(!textView.isSelected());
            activity.tv_delete.setSelected(activity.cb_checkall.isSelected());
            activity.audAdapter.setIsCheckAll(activity.cb_checkall.isSelected());
            TextView textView1 = activity.cb_checkall;
            textView1.setBackgroundResource(textView1.isSelected() ? R.drawable.icon_select : R.drawable.icon_unselect);
            TextView textView2 = activity.tv_delete;
            textView2.setBackgroundResource(activity.cb_checkall.isSelected() ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);
            // Runs last, after the adapter has received the new check-all state.
            activity.compulateDeleteSize();
            return;
        }
    }
}
