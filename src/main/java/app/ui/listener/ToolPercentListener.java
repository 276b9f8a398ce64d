/*
 * Mirrors CircleProgressView progress into ToolFragment's percent TextView by appending a decoded
 * suffix to the number, so progress 42 becomes "42" plus that suffix. Updates are skipped while
 * the view is null.
 */
package app.ui.listener;

import android.widget.TextView;

import app.core.StringDecoder;

import com.solroto.clean.ui.main.fragment.ToolFragment;
import com.solroto.clean.widget.CircleProgressView;

public final class ToolPercentListener implements CircleProgressView.ProgressListener {
    
    public ToolPercentListener(ToolFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onProgress(int progress) {
        TextView percentView = fragment.mTvToolPercentNum;
        if (percentView != null) {
            percentView.setText(progress + StringDecoder.decode(""));
        }
    }
    
    public final ToolFragment fragment;
}
