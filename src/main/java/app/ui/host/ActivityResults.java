/*
 * Starts an activity for a result from an activity or fragment by adding a headless ResultFragment
 * to the host activity. Each launch takes the next request code from the shared RequestCodes
 * counter and hands the intent and a one-shot callback to the fragment. It then commits the
 * fragment. When the result arrives, the callback forwards the intent and removes the fragment
 * again. startActivity simply delegates here.
 */
package app.ui.host;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.core.StringDecoder;

import support.activity.result.RequestCodes;
import support.activity.result.ResultFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 界面跳转 activity for result
 */
public final class ActivityResults {

    public static final void launchForResult(ActivityHost host, Intent intent, final Function1<? super Intent, Unit> callback) {
        Intrinsics.checkNotNullParameter(host, StringDecoder.decode("DURYWEAP"));
        Intrinsics.checkNotNullParameter(intent, StringDecoder.decode(""));
        // A host that is neither a FragmentActivity nor a Fragment yields null. In that case
        // nothing is launched and the callback is never called.
        final Activity activity = getActivity(host);
        if (activity != null) {
            final ResultFragment fragment = new ResultFragment();
            // Example: if the last code was 41, this launch uses 42 and stores it as the new last
            // code.
            int requestCode = RequestCodes.lastRequestCode + 1;
            // Start again at 1 before the counter reaches Integer.MAX_VALUE
            if (requestCode >= Integer.MAX_VALUE) {
                requestCode = 1;
            }
            RequestCodes.lastRequestCode = requestCode;
            final class ResultCallback extends Lambda<Unit> implements Function1<Intent, Unit> {
                @Override
                public Unit invoke(Intent intent) {
                    // A null callback is allowed; the fragment is still removed afterwards.
                    if (callback != null) {
                        callback.invoke(intent);
                    }
                    // Removing the fragment once the result is delivered keeps one-shot fragments
                    // from piling up in the activity across launches.
                    activity.getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                    return Unit.INSTANCE;
                }

                public ResultCallback() {
                    super(1);
                }
            }
            fragment.startForResult(requestCode, intent, new ResultCallback());
            // A state-loss commit lets the launch go ahead even after the activity has saved its
            // state. The cost is that the transaction is not restored if the activity is
            // recreated.
            activity.getFragmentManager().beginTransaction().add(fragment, ResultFragment.class.getSimpleName()).commitAllowingStateLoss();
        }
    }

    /* opens a screen from the host; a callback, where given, gets the screen's result */
    public static final void startActivity(ActivityHost host, Intent intent, Function1<? super Intent, Unit> callback) {
        launchForResult(host, intent, callback);
    }

    public static final FragmentActivity getActivity(ActivityHost host) {
        Intrinsics.checkNotNullParameter(host, StringDecoder.decode("DURYWEAP"));
        if (host instanceof FragmentActivity) {
            return (FragmentActivity) host;
        }
        if (host instanceof Fragment) {
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            return ((Fragment) host).requireActivity();
        }
        return null;
    }
}
