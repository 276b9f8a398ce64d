/*
 * Supplies the news pager with one MadNewsBdFragment per entry of a fixed channel list, using each
 * pair's number as the channel id and its string as the tab title. Only the selected page is
 * resumed, because the constructor passes BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT. setPrimaryItem
 * records that page in currentFragment, and callers read it through getCurrentFragment.
 */
package com.solroto.adsdk.news.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import static app.core.StringDecoder.decode;

import com.solroto.adsdk.news.fragment.MadNewsBdFragment;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class NewsPagerAdapter extends FragmentPagerAdapter {

  /**
   * Passed to every page as its refresh switch. It stays false with the FragmentManager
   * constructor and is set to true by the Fragment constructor.
   */
  private boolean autoRefresh;


  public NewsPagerAdapter(@NonNull FragmentManager fm) {
    super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    Intrinsics.checkNotNullParameter(fm, decode(""));
  }

  /**
   * Uses the host's child manager, so the pages are nested fragments that follow the host
   * fragment's lifecycle.
   */
  public NewsPagerAdapter(@NonNull Fragment fragment) {
    this(childManagerOf(fragment));
    this.autoRefresh = true;
  }

  private static FragmentManager childManagerOf(Fragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, decode(""));
    FragmentManager manager = fragment.getChildFragmentManager();
    Intrinsics.checkNotNullExpressionValue(manager, decode(""));
    return manager;
  }

  public static final Companion Companion = new Companion(null);
  /**
   * The order here is the tab order. getCount, getItem and getPageTitle all index this list, so
   * position must be in 0..size-1.
   */
  private static final List<Pair<Integer, String>> channelList = CollectionsKt.listOf(
      new Pair<Integer, String>(1081, decode("")),

      new Pair<Integer, String>(1022, decode("")),

      new Pair<Integer, String>(1057, decode("")),

      new Pair<Integer, String>(1043, decode("")),

      new Pair<Integer, String>(1035, decode("")),

      new Pair<Integer, String>(1021, decode("")),

      new Pair<Integer, String>(1068, decode("")),

      new Pair<Integer, String>(1025, decode("")),

      new Pair<Integer, String>(1034, decode("")),

      new Pair<Integer, String>(1080, decode("")),

      new Pair<Integer, String>(1008, decode(""))
  );

  @NonNull
  @Override
  public Fragment getItem(int position) {
    // FragmentPagerAdapter calls this only when it has no fragment for the position yet, so each
    // channel's fragment is built once and then reused.
    int channelId = channelList.get(position).getFirst();
    MadNewsBdFragment result = MadNewsBdFragment.instance(channelId, autoRefresh);
    Intrinsics.checkNotNullExpressionValue(result, decode(""));
    return result;
  }

  @Nullable
  @Override
  public CharSequence getPageTitle(int position) {
    return channelList.get(position).getSecond();
  }

  private MadNewsBdFragment currentFragment;

  public final MadNewsBdFragment getCurrentFragment() {
    return currentFragment;
  }

  public final void setCurrentFragment(MadNewsBdFragment currentFragment) {
    this.currentFragment = currentFragment;
  }

  @Override
  public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    Intrinsics.checkNotNullParameter(container, decode(""));
    Intrinsics.checkNotNullParameter(object, decode(""));
    super.setPrimaryItem(container, position, object);
    // Any other object clears the field instead of leaving a stale page in it.
    currentFragment = object instanceof MadNewsBdFragment ? (MadNewsBdFragment) object : null;
  }

  @Override
  public int getCount() {
    return channelList.size();
  }

  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
