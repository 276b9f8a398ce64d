/*
 * Mirrors the circular progress value into the percent label of the file home screen; for example,
 * a progress of 42 sets the text "42".
 */
package app.cleanui.listener;

import com.solroto.clean.ui.main.activity.FileHomeActivity;
import com.solroto.clean.widget.CircleProgressView;

public final class FileHomeProgressListener implements CircleProgressView.OnProgressChangeListener {
    public final FileHomeActivity activity;

    public FileHomeProgressListener(FileHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(int progress) {
        // The label may not be bound yet, so updates are skipped while it is null.
        if (activity.tv_percent_num != null) {
            activity.tv_percent_num.setText("" + progress);
        }
    }
}
