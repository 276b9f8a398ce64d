package app.notify.clean.listeners;

import android.view.View;

import com.solroto.clean.tool.notify.activity.NotifyCleanDetailActivity;
import com.solroto.clean.tool.notify.activity.NotifyCleanSetActivity;

import java.util.Objects;

public final class NotifyCleanSetClickListener implements View.OnClickListener {
    public final NotifyCleanDetailActivity detailActivity;

    @Override
    public final void onClick(View view) {
        NotifyCleanDetailActivity activity = detailActivity;
        Objects.requireNonNull(activity);
        NotifyCleanSetActivity.start(activity);
    }

    public NotifyCleanSetClickListener(NotifyCleanDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }
}
