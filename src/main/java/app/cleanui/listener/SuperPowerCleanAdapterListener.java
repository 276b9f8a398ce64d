/*
 * Keeps the PhoneSuperPowerDetailActivity so it can serve as the adapter's check-all listener; it
 * defines no callbacks itself.
 */
package app.cleanui.listener;

import com.solroto.clean.ui.main.activity.PhoneSuperPowerDetailActivity;
import com.solroto.clean.ui.main.adapter.SuperPowerCleanAdapter;

public final class SuperPowerCleanAdapterListener implements SuperPowerCleanAdapter.OnCheckAllListener {
    public final PhoneSuperPowerDetailActivity activity;

    public SuperPowerCleanAdapterListener(PhoneSuperPowerDetailActivity activity) {
        this.activity = activity;
    }
}
