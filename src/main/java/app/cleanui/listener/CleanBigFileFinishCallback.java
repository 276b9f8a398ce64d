/*
 * Runs when the large-file cleanup finishes. It posts a BrareTroEvent on the default EventBus,
 * opens NewBrareTroPlusActivity with a string extra taken from the deep_scaning resource, and
 * closes the current screen.
 */
package app.cleanui.listener;

import android.content.Intent;

import app.callback2.Callback;
import app.core.StringDecoder;
import app.clean.event.BrareTroEvent;

import com.jinshi.jz.R;
import com.solroto.clean.ui.finish.NewBrareTroPlusActivity;
import com.solroto.clean.ui.main.activity.CleanBigFileActivity;

public final class CleanBigFileFinishCallback implements Callback {
    public final CleanBigFileActivity activity;

    public CleanBigFileFinishCallback(CleanBigFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new BrareTroEvent());
        Intent intent = new Intent().putExtra(StringDecoder.decode(""), activity.getString(R.string.deep_scaning));
        // A failure to start the activity is printed and swallowed, so finish below runs in either
        // case.
        try {
            intent.setClass(activity, NewBrareTroPlusActivity.class);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.finish();
    }
}
