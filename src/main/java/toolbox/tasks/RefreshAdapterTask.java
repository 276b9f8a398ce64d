/*
 * A Runnable that, when run, asks the PayEnvironmentFragment's adapter, obtained from getMAdapter,
 * to update one item through updateItemSafe at the stored position.
 */
package toolbox.tasks;

import app.core.StringDecoder;

import com.solroto.clean.ui.toolbox.PayEnvironmentFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshAdapterTask implements Runnable {
    public final PayEnvironmentFragment fragment;
    public final long position;

    public RefreshAdapterTask(PayEnvironmentFragment fragment, long position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {

        PayEnvironmentFragment fragment = this.fragment;
        long position = this.position;
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        // The long position is narrowed with an int cast, so values outside int range wrap; for
        // example, 4294967297 becomes 1.
        fragment.getMAdapter().updateItemSafe((int) position);
    }
}
