/*
 * Handles the guide's settings button. It marks the guide as left by a click, tries to open a
 * screen from a decoded intent action, and then hands PhonePremisActivity.class to the activity's
 * startActivity, whether or not the first screen could be found.
 */
package app.notify.clean.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import app.core.StringDecoder;

import com.solroto.clean.tool.notify.activity.NotifyCleanGuideActivity;
import com.solroto.clean.ui.main.activity.PhonePremisActivity;

public final class GuideSettingsClickListener implements View.OnClickListener {
    public final NotifyCleanGuideActivity guideActivity;
    public final NotifyCleanGuideActivity.GuideCallback holder;

    @Override
    public final void onClick(View view) {
        // Set before navigating so GuideDismissListener does not finish the activity when the
        // dialog goes away.
        guideActivity.isFromClick = true;
        ((GuideActivityHolder) holder).activity.isClick = true;
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            ((GuideActivityHolder) holder).activity.startActivity(intent);
            ((GuideActivityHolder) holder).activity.startActivity(PhonePremisActivity.class);
            // If the intent's startActivity throws, the second call in this block is skipped and
            // the one after the catch runs instead.
            return;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        ((GuideActivityHolder) holder).activity.startActivity(PhonePremisActivity.class);
    }

    public GuideSettingsClickListener(NotifyCleanGuideActivity activity, NotifyCleanGuideActivity.GuideCallback callback) {
        guideActivity = activity;
        holder = callback;
    }
}
