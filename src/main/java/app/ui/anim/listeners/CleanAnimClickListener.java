/*
 * Forwards clicks to the CleanAnimView's clickListener. It is read at click time, so a listener
 * set or cleared later takes effect, and with none set the click is ignored.
 */
package app.ui.anim.listeners;

import android.view.View;

import com.solroto.clean.ui.main.widget.CleanAnimView;

public final class CleanAnimClickListener implements View.OnClickListener {
    public final CleanAnimView animView;

    @Override
  public final void onClick( View view) {
        if (animView.clickListener != null) {
            animView.clickListener.onClick();
        }
    }

    public CleanAnimClickListener(CleanAnimView cleanAnimView) {
        this.animView = cleanAnimView;

    }
}
