/*
 * Ends a camera scan. If the fragment's activity is still alive, it stores the current time in
 * shared preferences, starts NewCleanDorveLiaPlusActivity with 108 and true, then finishes the
 * current activity.
 */
package toolbox.tasks;

import android.app.Activity;

import app.clean.support.CleanPrefs;
import app.core.StringDecoder;

import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.solroto.clean.ui.toolbox.CameraScanFragment;

import app.common.prefs.ByteCodec;

import kotlin.jvm.internal.Intrinsics;

public final class ScanFinishTask implements Runnable {
    public final CameraScanFragment fragment;

    public ScanFinishTask(CameraScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CameraScanFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        // Returns with no side effects when the activity is gone or finishing, so a late run
        // neither writes the timestamp nor launches anything.
        if (fragment.mActivity == null || fragment.mActivity.isFinishing()) {
            return;
        }
        int str_deep_security_check = CleanPrefs.DEFAULT_STATE;
        // remember when the scan finished
        ByteCodec.getPreferences(CleanModule.getContext(), StringDecoder.decode(""))
                .edit()
                .putLong(StringDecoder.decode(""), System.currentTimeMillis())
                .apply();

        NewCleanDorveLiaPlusActivity.Companion.start(fragment.mActivity, 108, true);
        // The field is re-read and checked for null before finish, and the current screen closes
        // only after the new one has been requested.
        Activity activity = fragment.mActivity;
        if (activity != null) {
            activity.finish();
        }
    }
}
