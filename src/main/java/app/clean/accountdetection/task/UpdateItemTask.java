/*
 * Holds a fragment and a row position, and on run tells the fragment's adapter, if present, to
 * refresh that single row.
 */
package app.clean.accountdetection.task;

import com.solroto.clean.ui.accountdetection.fragment.AccountDetectionFragment;
import com.solroto.clean.ui.toolbox.adapter.AccountDetectionAdapter;

public final class UpdateItemTask implements Runnable {
    public final AccountDetectionFragment fragment;
    public final long position;

    public UpdateItemTask(AccountDetectionFragment accountDetectionFragment, long position) {
        this.fragment = accountDetectionFragment;
        this.position = position;
    }

    @Override
    public final void run() {
        // Read per run, so an adapter set or cleared after construction is what counts.
        AccountDetectionAdapter mAdapter = fragment.getMAdapter();
        if (mAdapter != null) {
            // The (int) cast truncates out-of-range values, for example 4294967296 becomes 0, so
            // callers should pass int-sized positions.
            mAdapter.updateItemSafe((int) position);
        }
    }
}
