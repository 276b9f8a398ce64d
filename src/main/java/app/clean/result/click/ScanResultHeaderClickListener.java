/*
 * Forwards a click on a scan-result header row to the click listener held by the header holder,
 * passing the view, the bound item and the holder's adapter position.
 */
package app.clean.result.click;

import android.view.View;

import app.clean.support.ItemClickListener;

import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.ui.clean.adapter.ScanResultAdapter;

public final class ScanResultHeaderClickListener implements View.OnClickListener {
    public final ScanResultAdapter.HeaderViewHolder holder;
    public final JunkResultWrapper item;

    public ScanResultHeaderClickListener(ScanResultAdapter.HeaderViewHolder headerViewHolder, JunkResultWrapper junkResultWrapper) {
        this.holder = headerViewHolder;
        this.item = junkResultWrapper;
    }

    @Override
    public final void onClick(View v) {
        // Read from the holder on every click, so a listener set after binding is still used;
        // while it is null, clicks are dropped.
        ItemClickListener<JunkResultWrapper> itemClickListener = holder.clickListener;
        if (itemClickListener != null) {
            // The position is asked of the holder per click rather than kept in this object.
            itemClickListener.onItemClick(v, item, holder.getAdapterPosition());
        }
    }
}
