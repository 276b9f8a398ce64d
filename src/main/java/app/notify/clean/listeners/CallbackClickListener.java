/*
 * Forwards a view click to the OnCleanClickListener stored on the NotityCleanAnimView, read at
 * click time so a listener set after construction still receives it; a null listener makes the
 * click a no-op.
 */
package app.notify.clean.listeners;

import android.view.View;

import com.solroto.clean.tool.notify.activity.NotityCleanAnimView;

public final class CallbackClickListener implements View.OnClickListener {
    public final NotityCleanAnimView animView;

    @Override
    public final void onClick(View view) {
        NotityCleanAnimView.OnCleanClickListener listener = animView.clickListener;
        if (listener != null) {
            listener.onClick();
        }
    }

    public CallbackClickListener(NotityCleanAnimView view) {
        animView = view;
    }
}
