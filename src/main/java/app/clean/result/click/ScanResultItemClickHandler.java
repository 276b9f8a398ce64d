/*
 * Passes clicks on a scan-result item row to the item holder's click listener, along with the
 * bound item and the holder's adapter position.
 */
package app.clean.result.click;

import android.view.View;

import app.clean.support.ItemClickListener;

import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.ui.clean.adapter.ScanResultAdapter;

public final class ScanResultItemClickHandler implements View.OnClickListener {
    public final ScanResultAdapter.ItemViewHolder holder;
    public final JunkResultWrapper item;

    public ScanResultItemClickHandler(ScanResultAdapter.ItemViewHolder holder, JunkResultWrapper item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Fetched per click; when no listener is attached to the holder, the click does nothing.
        ItemClickListener<JunkResultWrapper> itemClickListener = holder.clickListener;
        if (itemClickListener != null) {
            // The position is taken from the holder at click time, not stored alongside the item.
            itemClickListener.onItemClick(v, item, holder.getAdapterPosition());
        }
    }
}
