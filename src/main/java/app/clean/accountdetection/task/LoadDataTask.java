/*
 * Defers the fragment's loadData2 call into a Runnable; each run makes one call and keeps no state
 * besides the fragment.
 */
package app.clean.accountdetection.task;

import com.solroto.clean.ui.accountdetection.fragment.AccountDetectionFragment;

public final class LoadDataTask implements Runnable {
    public final AccountDetectionFragment fragment;

    public LoadDataTask(AccountDetectionFragment accountDetectionFragment) {
        this.fragment = accountDetectionFragment;
    }

    @Override
    public final void run() {
        fragment.loadData2();
    }
}
