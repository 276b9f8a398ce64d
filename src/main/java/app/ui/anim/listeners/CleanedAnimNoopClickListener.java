/*
 * Gives a CleanedAnimView a click handler that does nothing beyond a null check on the held view,
 * so clicks on it trigger no action.
 */
package app.ui.anim.listeners;

import android.view.View;

import com.solroto.clean.ui.main.widget.CleanedAnimView;

import java.util.Objects;

public final class CleanedAnimNoopClickListener implements View.OnClickListener {
    public final CleanedAnimView animView;


    @Override
    public final void onClick( View view) {
        Objects.requireNonNull( animView);
    }
    public CleanedAnimNoopClickListener(CleanedAnimView animView) {
        this.animView = animView;
    }
}
