/*
 * Hosts the news screen: it inflates its layout binding into itself, hides the status bar area,
 * and on setup connects a pager of news fragments to the tab strip, with a listener that reports
 * tab selections. showAdIfNeeded hands the bottom ad container to an ad loader unless adShown is
 * already true.
 */
package com.solroto.adsdk.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import news.view.ad.NewsTabBottomAdLoader;
import app.core.StringDecoder;

import com.google.android.material.tabs.TabLayout;
import com.solroto.adsdk.databinding.FragmentNewsTabBinding;
import com.solroto.adsdk.news.adapter.NewsPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class NewsTabView extends FrameLayout {

    public static final int DEFAULT_VALUE = 0;
    public final FragmentNewsTabBinding binding;
    /**
     * Checked by showAdIfNeeded; while it is true, no further ad load is posted.
     */
    public boolean adShown;

    public NewsTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));

        FragmentNewsTabBinding inflate = FragmentNewsTabBinding.inflate(LayoutInflater.from(context), this,
                true);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        binding = inflate;

        View statusBar = binding.statusBar;
        Intrinsics.checkNotNullExpressionValue(statusBar, StringDecoder.decode(""));
        // The status bar area is hidden for every instance as soon as the layout exists.
        statusBar.setVisibility(GONE);
    }

    public final void showAdIfNeeded() {
        if (adShown) {
            return;
        }
        // post defers the loader to the UI thread's queue, so it runs after any pending layout of
        // the container rather than inside this call.
        binding.adContainer.post(new NewsTabBottomAdLoader(this));
    }

    public final FragmentNewsTabBinding getBinding() {
        return binding;
    }

    public final void setup(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, StringDecoder.decode(""));

        // The adapter must be set first, because setupWithViewPager builds the tabs from the
        // pager's current adapter.
        binding.newsViewpager.setAdapter(new NewsPagerAdapter(fragmentManager));
        binding.newsTablayout.setupWithViewPager(binding.newsViewpager);
        TabLayout newsTablayout = binding.newsTablayout;
        TabChangeListener listener = new TabChangeListener();
        // 避免重复注册同一个监听
        newsTablayout.addOnTabSelectedListener(listener);
    }
}
