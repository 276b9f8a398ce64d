/*
 * On click, finishes the activity held by the CleanedAnimView's callback. The callback is cast to
 * CleanedAnimListener to reach that activity, and with no callback set the click does nothing.
 */
package app.ui.anim.listeners;

import android.view.View;

import app.wx.listener.CleanedAnimListener;
import com.solroto.clean.ui.main.widget.CleanedAnimView;

public final class CleanedAnimFinishClickListener implements View.OnClickListener {
    public final CleanedAnimView animView;

@Override
    public final void onClick(View view) {
    CleanedAnimView.CleanedAnimCallback cleanedAnimCallback = this.animView.animCallback;
    if (cleanedAnimCallback != null) {
        ((CleanedAnimListener) cleanedAnimCallback).activity.finish();
        return;
    }
    return;
    }
    public CleanedAnimFinishClickListener(CleanedAnimView cleanedAnimView) {
        this.animView = cleanedAnimView;

    }
}
