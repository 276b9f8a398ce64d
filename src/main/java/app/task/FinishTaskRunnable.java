/*
 * Runnable that, when run, calls finishAndRemoveTask on the activity stored at construction,
 * ending it and removing its task.
 */
package app.task;

import android.app.Activity;

import com.qihoo.loader.a.B$1;

import kotlin.jvm.internal.Intrinsics;

public final class FinishTaskRunnable implements Runnable {
    public final B$1 activity;

    public FinishTaskRunnable(B$1 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity owner = this.activity;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.finishAndRemoveTask();
    }
}
