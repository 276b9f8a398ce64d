/*
 * Hosts the news section: a TabLayout bound to a ViewPager filled by NewsPagerAdapter, an optional
 * status-bar spacer, and a native ad in adContainer. onViewCreated reads the spacer flag and then
 * builds the tabs. Each onResume reapplies the status-bar flags, logs the page start and requests
 * the ad unless adClosed is set; onPause logs the page end.
 */
package com.solroto.adsdk.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.cache.StatusBarUtils;
import static app.core.StringDecoder.decode;
import app.sdk.AdHelper;
import news.fragment.ad.NewsFragmentAdCallback;

import com.google.android.material.tabs.TabLayout;
import com.jinshi.jz.R;
import com.solroto.adsdk.databinding.FragmentNewsTabBinding;
import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.news.adapter.NewsPagerAdapter;

import sdk.report.LogReporter;

public class NewsTabFragment extends Fragment {
  /**
   * The flag is stored under the key that onViewCreated reads, and reading it gives true when the
   * key is absent.
   */
  public static NewsTabFragment newInstance(boolean bShowStatusHolder) {
    NewsTabFragment fragment = new NewsTabFragment();
    Bundle args = new Bundle();
    args.putBoolean(decode(""), bShowStatusHolder);
    fragment.setArguments(args);
    return fragment;
  }

  private boolean showStatusHolder = true;

  public FragmentNewsTabBinding binding;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = FragmentNewsTabBinding.inflate(inflater, container, false);
    View view = binding.getRoot();
    return view;
  }

  @Override
  public void onPause() {
    super.onPause();
    LogReporter.INSTANCE.onPageEnd(decode(""));
  }

  /**
   * Once this is true, onResume stops requesting the ad. It is public, and nothing in this class
   * sets it.
   */
  public boolean adClosed;

  @Override
  public void onResume() {
    super.onResume();
    StatusBarUtils.applyStatusBarFlags(getActivity());
    LogReporter.INSTANCE.onEvent(decode(""));
    LogReporter.INSTANCE.onPageStart(decode(""));

    setupAd();
  }

  private void setupAd() {
    if (adClosed) return;
    // post defers the request until the container has been laid out, so getWidth returns its real
    // width instead of 0.
    binding.adContainer.post(() -> AdHelper.loadNativeTemplateWithSize(getString(R.string.ad_news_bottom), AdSize.width(binding.adContainer.getWidth()), new NewsFragmentAdCallback(this)));
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    Bundle bundle = getArguments();
    if (bundle != null) {
      showStatusHolder = bundle.getBoolean(decode(""), true);
    }
    bindData();
  }

  public void bindData() {
    if (!showStatusHolder) {
      binding.statusBar.setVisibility(View.GONE);
    }
    // The fragment constructor puts the pages in this fragment's child manager and turns on
    // refresh for each of them.
    NewsPagerAdapter newsPagerAdapter = new NewsPagerAdapter(this);
    binding.newsViewpager.setAdapter(newsPagerAdapter);
    binding.newsTablayout.setupWithViewPager(binding.newsViewpager);
    binding.newsTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        CharSequence text = tab.getText();
        if (text != null) {
          // Each tab switch is logged with the tab's title; reselecting the current tab logs
          // nothing.
          LogReporter.INSTANCE.onEventWithValue(decode(""), decode(""), text.toString());
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }
    });
  }
}
