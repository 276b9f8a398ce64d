/*
 * Click handler that closes the file home screen by finishing the activity it was built with.
 */
package app.cleanui.listener;

import android.view.View;

import com.solroto.clean.ui.main.activity.FileHomeActivity;

public final class FileHomeCloseListener implements View.OnClickListener {
    public final FileHomeActivity activity;

    public FileHomeCloseListener(FileHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
