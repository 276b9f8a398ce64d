/*
 * Opens the notification clean settings screen by passing the detail activity to
 * NotifyCleanSetActivity.start on each click; a null activity throws NullPointerException before
 * start is reached.
 */
package app.notify.clean.listeners;

import android.view.View;

import com.solroto.clean.tool.notify.activity.NotifyCleanDetailActivity;
import com.solroto.clean.tool.notify.activity.NotifyCleanSetActivity;

import java.util.Objects;

public final class NotifyCleanSetClickListener implements View.OnClickListener {
    public final NotifyCleanDetailActivity detailActivity;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(detailActivity);
        NotifyCleanSetActivity.start(detailActivity);
    }

    public NotifyCleanSetClickListener(NotifyCleanDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }
}
