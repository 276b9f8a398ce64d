package com.solroto.clean.tool.wechat.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import com.jinshi.jz.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WechatCleanHomeActivityTest {
    @Test
    public void scanOfAnEmptyStorageEndsInTheResultAndDeleteOpensTheResultPage() throws Exception {
        WechatCleanHomeActivity activity = Robolectric.buildActivity(WechatCleanHomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.lineSming.getVisibility());
        for (int i = 0; i < 100 && activity.lineSmed.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, activity.lineSmed.getVisibility());
        assertEquals(View.GONE, activity.lineSming.getVisibility());
        // nothing found: delete goes straight to the result page
        activity.tvDelete.performClick();
        assertEquals(WechatClean2ResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
