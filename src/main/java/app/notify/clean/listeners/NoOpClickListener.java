/*
 * Click listener that only checks its view reference and otherwise does nothing.
 */
package app.notify.clean.listeners;

import android.view.View;

import com.solroto.clean.tool.notify.activity.NotityCleanAnimView;

import java.util.Objects;

public final class NoOpClickListener implements View.OnClickListener {
    public final NotityCleanAnimView animView;

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException if the listener was built with a null view.
        Objects.requireNonNull(animView);
    }

    public NoOpClickListener(NotityCleanAnimView view) {
        animView = view;
    }
}
