package com.solroto.adsdk.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.jinshi.jz.R;
import com.solroto.adsdk.news.fragment.MadNewsBdFragment;
import com.solroto.adsdk.news.fragment.NewsTabFragment;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The news feed page: its channel tabs, and the empty view when Baidu's content units answer no news. */
@RunWith(RobolectricTestRunner.class)
public class ESActivityTest {
    @Test
    public void newsPageShowsItsChannelTabsAndTheEmptyViewWhenNoNewsArrives() {
        ESActivity activity = Robolectric.buildActivity(ESActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        NewsTabFragment tabs = (NewsTabFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        TabLayout tabLayout = tabs.binding.newsTablayout;
        assertEquals(11, tabLayout.getTabCount());
        assertEquals(0, tabLayout.getSelectedTabPosition());
        // the first channel's page, the one shown
        View page = tabs.getChildFragmentManager().getFragments().get(0).getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.lock_empty_layout).getVisibility());
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals(0, tabs.binding.adContainer.getChildCount());
        assertEquals(View.GONE, page.findViewById(R.id.progress_bar).getVisibility());

        // retry asks again: the stand-in's answer is logged once for each request
        long answers = noNewsAnswers();
        page.findViewById(R.id.lock_sv_empty_retry).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(answers + 1, noNewsAnswers());

        // an answer with no news keeps the empty view and its retry
        ((MadNewsBdFragment) tabs.getChildFragmentManager().getFragments().get(0)).onAdLoaded(new ArrayList<>());
        assertEquals(View.VISIBLE, page.findViewById(R.id.lock_empty_layout).getVisibility());
    }

    private static long noNewsAnswers() {
        return ShadowLog.getLogs().stream().filter(item -> item.msg.endsWith("no ad3040")).count();
    }
}
