/*
 * Flips the item holder's expand layout on each click: GONE becomes VISIBLE, and any other state,
 * including INVISIBLE, becomes GONE.
 */
package app.clean.result.click;

import android.view.View;

import com.solroto.clean.ui.clean.adapter.ScanResultAdapter;

public final class ScanResultToggleListener implements View.OnClickListener {
    public final ScanResultAdapter.ItemViewHolder holder;

    public ScanResultToggleListener(ScanResultAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Visibility is read fresh each click, so changes made elsewhere are respected.
        holder.expandLayout.setVisibility(holder.expandLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }
}
