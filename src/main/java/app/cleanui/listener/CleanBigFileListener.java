/*
 * Holds a reference to the large-file screen and implements EventMarker without adding any methods
 * of its own.
 */
package app.cleanui.listener;

import app.callback.EventMarker;

import com.solroto.clean.ui.main.activity.CleanBigFileActivity;

public final class CleanBigFileListener implements EventMarker {
    public final CleanBigFileActivity activity;

    public CleanBigFileListener(CleanBigFileActivity activity) {
        this.activity = activity;
    }
}
