/*
 * Holds the fixed default bottom-tab list and the integer ids that identify tabs. Only ids 1, 6
 * and 7 appear in the default list, each paired with a fragment class and drawables. MainActivity
 * filters this list by remote config and compares these ids with each tab's titleRes.
 */
package com.solroto.app.ui.main;

import androidx.lifecycle.ViewModel;

import app.core.StringDecoder;

import ui.tab.TabItem;

import com.jinshi.jz.R;
import com.solroto.magnifier.module.live.MagnifierLiveFragment;
import com.solroto.magnifier.module.main.MagnifierMainV2Fragment;
import com.ixnovik.privacy.ui.PrivacySettingsFragment;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

public final class MainViewModel extends ViewModel
{
    public static final Companion Companion = new Companion(null);

    /**
     * Tab ids must stay distinct, because the channel lookup in MainActivity selects the first tab
     * whose titleRes matches.
     */
    public static final int TAB_15DAY = 2;

    public static final int TAB_AIR = 3;

    public static final int TAB_CLEAN = 5;

    public static final int TAB_HOME = 1;

    public static final int TAB_MINE = 7;

    public static final int TAB_NEWS = 4;

    public static final int TAB_TOOL = 6;

    /**
     * Created once per view model, so each call returns the same list; its order sets the order of
     * tabs and pages.
     */
    private final List<TabItem> defaultBottomTabs = CollectionsKt.listOf(new TabItem[] {
            new TabItem(TAB_HOME, R.drawable.icon_tab_magnifier_normal, "", StringDecoder.decode(""), MagnifierMainV2Fragment.class, R.drawable.icon_tab_magnifier_normal),
            new TabItem(TAB_TOOL, R.drawable.icon_tab_live_normal, "", StringDecoder.decode(""), MagnifierLiveFragment.class, R.drawable.icon_tab_live_normal),
            new TabItem(TAB_MINE, R.drawable.icon_tab_mine_normal, "", StringDecoder.decode(""), PrivacySettingsFragment.class, R.drawable.icon_tab_mine_normal) });

    public final List<TabItem> getDefaultBottomTabs()
    {
        return this.defaultBottomTabs;
    }

    public static final class Companion
    {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
