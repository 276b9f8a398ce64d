/*
 * Defers a call to jumpFinishPage on the given PayEnvironmentFragment until run executes. The
 * fragment is checked for null only at that point.
 */
package toolbox.tasks;

import app.core.StringDecoder;

import com.solroto.clean.ui.toolbox.PayEnvironmentFragment;

import kotlin.jvm.internal.Intrinsics;

public final class JumpFinishTask implements Runnable {
    public final PayEnvironmentFragment fragment;

    public JumpFinishTask(PayEnvironmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PayEnvironmentFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        fragment.jumpFinishPage();
    }
}
