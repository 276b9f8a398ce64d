/*
 * Click listener that sends the captured activity a back press, as if the system back button had
 * been used.
 */
package app.toolbar;

import android.app.Activity;
import android.view.View;

import app.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        // The null check runs at click time, not at construction, so a null activity throws only
        // when clicked.
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.onBackPressed();
    }
}
