/*
 * Routes taps on a speed-up result item row to the item holder's click listener with the captured
 * item and the holder's reported position.
 */
package app.clean.result.click;

import android.view.View;

import app.clean.support.ItemClickListener;

import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.ui.clean.adapter.SpeedUpResultAdapter;

public final class SpeedUpItemTapListener implements View.OnClickListener {
    public final SpeedUpResultAdapter.ItemViewHolder holder;
    public final JunkResultWrapper item;

    public SpeedUpItemTapListener(SpeedUpResultAdapter.ItemViewHolder holder, JunkResultWrapper junkResultWrapper) {
        this.holder = holder;
        this.item = junkResultWrapper;
    }

    @Override
    public final void onClick(View v) {
        // Read from the holder at tap time; a null listener leaves the tap unhandled.
        ItemClickListener<JunkResultWrapper> itemClickListener = holder.clickListener;
        if (itemClickListener != null) {
            // The holder supplies the position per tap rather than this object keeping one.
            itemClickListener.onItemClick(v, item, holder.getAdapterPosition());
        }
    }
}
