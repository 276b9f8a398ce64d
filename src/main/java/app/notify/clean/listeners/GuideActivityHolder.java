/*
 * Wraps a guide activity as its GuideCallback so listeners can reach the activity through the
 * callback type.
 */
package app.notify.clean.listeners;

import com.solroto.clean.tool.notify.activity.NotifyCleanGuideActivity;

public class GuideActivityHolder implements NotifyCleanGuideActivity.GuideCallback {
    public final NotifyCleanGuideActivity activity;

    public GuideActivityHolder(NotifyCleanGuideActivity activity) {
        this.activity = activity;
    }
}
