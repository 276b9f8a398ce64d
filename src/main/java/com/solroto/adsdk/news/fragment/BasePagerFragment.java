package com.solroto.adsdk.news.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the fragments that are pages of the news ViewPager.
 */
public class BasePagerFragment extends Fragment {
}
