/*
 * Reports which news tab the user picks: each selection sends one tracking event carrying the
 * tab's text, while reselect and unselect only check their argument.
 */
package com.solroto.adsdk.news.view;

import sdk.report.LogReporter;
import app.core.StringDecoder;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TabChangeListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, StringDecoder.decode(""));

        CharSequence charSequence = tab.getText();
        // Tabs without text send no event.
        if (charSequence != null) {
            CharSequence tabName = charSequence;
            // The tab title becomes the event value, so renaming a tab changes what is reported.
            LogReporter.INSTANCE.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), tabName.toString());
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, StringDecoder.decode(""));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, StringDecoder.decode(""));
    }
}
