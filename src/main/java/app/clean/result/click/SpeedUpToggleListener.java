/*
 * Flips the speed-up item holder's expand layout per click: GONE turns VISIBLE, and every other
 * state, INVISIBLE included, turns GONE.
 */
package app.clean.result.click;

import android.view.View;

import com.solroto.clean.ui.clean.adapter.SpeedUpResultAdapter;

public final class SpeedUpToggleListener implements View.OnClickListener {
    public final SpeedUpResultAdapter.ItemViewHolder holder;

    public SpeedUpToggleListener(SpeedUpResultAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Current visibility is read on each click, so state set by other code is respected.
        holder.expandLayout.setVisibility(holder.expandLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }
}
