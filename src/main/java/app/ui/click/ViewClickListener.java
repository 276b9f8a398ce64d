/*
 * Pairs a Kotlin one-argument callback with a view, and the debounced onClick passes that view to
 * the callback.
 */
package app.ui.click;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewClickListener extends DebouncedClickListener {
    public final Function1 action;
    public final View view;

    public ViewClickListener(Function1 action, View view) {

        this.action = action;
        this.view = view;
    }
}
