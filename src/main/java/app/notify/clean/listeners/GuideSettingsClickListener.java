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
        NotifyCleanGuideActivity activity = guideActivity;
        NotifyCleanGuideActivity.GuideCallback callback = holder;
        activity.isFromClick = true;
        ((GuideActivityHolder) callback).activity.isClick = true;
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            ((GuideActivityHolder) callback).activity.startActivity(intent);
            ((GuideActivityHolder) callback).activity.startActivity(PhonePremisActivity.class);
            return;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        ((GuideActivityHolder) callback).activity.startActivity(PhonePremisActivity.class);
    }

    public GuideSettingsClickListener(NotifyCleanGuideActivity activity, NotifyCleanGuideActivity.GuideCallback callback) {
        guideActivity = activity;
        holder = callback;
    }
}
