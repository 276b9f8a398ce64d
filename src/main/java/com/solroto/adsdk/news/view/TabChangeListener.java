package com.solroto.adsdk.news.view;

import analytics.event.log.LogReporter;
import app.core.StringDecoder;

import com.google.android.material.tabs.TabLayout;

import n.t.c.Intrinsics;

public final class TabChangeListener implements TabLayout.d {

    @Override
    public void b(TabLayout.g_2 tab) {
        Intrinsics.e(tab, StringDecoder.decode(""));

        CharSequence charSequence = tab.b;
        if (charSequence != null) {
            CharSequence tabName = charSequence;
            LogReporter.INSTANCE.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), tabName.toString());
        }
    }

    @Override
    public void a(TabLayout.g_2 tab) {
        Intrinsics.e(tab, StringDecoder.decode(""));
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        Intrinsics.e(tab, StringDecoder.decode(""));
    }
}
