/*
 * Sends taps on a speed-up result header to the header holder's click listener together with the
 * item captured here and the holder's current position.
 */
package app.clean.result.click;

import android.view.View;

import app.clean.support.ItemClickListener;

import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.ui.clean.adapter.SpeedUpResultAdapter;

public final class SpeedUpHeaderTapListener implements View.OnClickListener {
    public final SpeedUpResultAdapter.HeaderViewHolder holder;
    public final JunkResultWrapper item;

    public SpeedUpHeaderTapListener(SpeedUpResultAdapter.HeaderViewHolder headerViewHolder, JunkResultWrapper junkResultWrapper) {
        this.holder = headerViewHolder;
        this.item = junkResultWrapper;
    }

    @Override
    public final void onClick(View v) {
        // Looked up per tap, so swapping the holder's listener needs no new object; when it is
        // null, nothing happens.
        ItemClickListener<JunkResultWrapper> itemClickListener = holder.clickListener;
        if (itemClickListener != null) {
            // Only the item is stored; the position is read from the holder at tap time.
            itemClickListener.onItemClick(v, item, holder.getAdapterPosition());
        }
    }
}
