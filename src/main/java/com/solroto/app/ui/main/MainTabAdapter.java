/*
 * Supplies one fragment per TabItem to a ViewPager2, creating each one by reflection from the
 * item's fragment class. The list given to the constructor fixes the page count and order, and
 * MainActivity searches the same list to map tab ids to positions. getFragment first looks for the
 * fragment the pager already added and otherwise falls back to a new instance.
 */
package com.solroto.app.ui.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.core.StringDecoder;

import ui.tab.TabItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MainTabAdapter extends FragmentStateAdapter
{
    private final FragmentActivity fragmentActivity;

    private final List<TabItem> list;

    public final List<TabItem> getList()
    {
        return this.list;
    }

    @Override
    public Fragment createFragment(int position)
    {
        try {
            // newInstance needs an accessible no-argument constructor; any failure propagates out
            // of createFragment.
            Object object = this.list.get(position).fragmentClass.newInstance();
            Intrinsics.checkNotNullExpressionValue(object, StringDecoder.decode(""));
            return (Fragment) object;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public int getItemCount()
    {
        return this.list.size();
    }

    public final Fragment getFragment(int position)
    {
        FragmentManager fragmentManager = this.fragmentActivity.getSupportFragmentManager();
        // The lookup tag joins a decoded prefix with getItemId(position).
        Fragment fragment = fragmentManager.findFragmentByTag(Intrinsics.stringPlus(StringDecoder.decode(""), getItemId(position)));
        Fragment result = fragment;
        // A page that was never created yields a fresh fragment that is not attached to the pager.
        if (fragment == null)
            result = createFragment(position);
        return result;
    }

    public MainTabAdapter(FragmentActivity fragmentActivity, List<TabItem> list)
    {
        super(fragmentActivity);
        this.fragmentActivity = fragmentActivity;
        this.list = list;
    }

    // Rethrows checked exceptions from newInstance() without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
