/*
 * Gives a CleanAnimView a click handler whose only effect is a null check on the held view, so
 * clicks lead to no action.
 */
package app.ui.anim.listeners;

import android.view.View;

import com.solroto.clean.ui.main.widget.CleanAnimView;

import java.util.Objects;

public final class CleanAnimNoopClickListener implements View.OnClickListener {
    public final CleanAnimView animView;


    @Override
     public final void onClick( View view) {
        Objects.requireNonNull( animView);
    }
    public CleanAnimNoopClickListener(CleanAnimView cleanAnimView) {
        animView  = cleanAnimView;
    }

}
