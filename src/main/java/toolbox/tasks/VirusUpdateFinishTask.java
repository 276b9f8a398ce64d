/*
 * Moves on from a VirusLibraryUpdateFragment's screen: it starts NewCleanDorveLiaPlusActivity with
 * 106 and true, then finishes the fragment's activity. It does nothing if that activity is null or
 * already finishing.
 */
package toolbox.tasks;

import android.app.Activity;

import app.core.StringDecoder;

import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.solroto.clean.ui.toolbox.VirusLibraryUpdateFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VirusUpdateFinishTask implements Runnable {
    public final VirusLibraryUpdateFragment fragment;

    public VirusUpdateFinishTask(VirusLibraryUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        VirusLibraryUpdateFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        if (fragment.mActivity == null || fragment.mActivity.isFinishing()) {
            return;
        }
        // Unlike ScanFinishTask, no preference is written here. The launch comes first, so the
        // next screen is requested before the current one is closed.
        NewCleanDorveLiaPlusActivity.Companion.start(fragment.mActivity, 106, true);
        Activity activity = fragment.mActivity;
        if (activity != null) {
            activity.finish();
        }
    }
}
