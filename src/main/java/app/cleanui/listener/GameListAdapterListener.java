/*
 * Holds the game list screen so it can be registered as the adapter's check-all listener; it
 * declares no methods of its own.
 */
package app.cleanui.listener;

import com.solroto.clean.ui.main.activity.GameListActivity;
import com.solroto.clean.ui.main.adapter.GameListAdapter;

public final class GameListAdapterListener implements GameListAdapter.OnCheckAllListener {

    public final GameListActivity activity;

    public GameListAdapterListener(GameListActivity activity) {
        this.activity = activity;
    }
}
