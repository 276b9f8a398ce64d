/*
 * View binding for fragment_clean_main, the clean home tab. The constructor looks up each child
 * view once: the title bar, the scroll view, the news tabs, the home table, the SVGA animation
 * area, the junk size readout and hint, the clean-complete area, the clean button and the ad
 * container. inflate builds the layout unattached and adds it to the parent itself, and bind casts
 * the root to LinearLayout. No lookup is checked, so a field is null when its id is missing.
 */
package com.solroto.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jinshi.jz.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.solroto.adsdk.news.view.NewsTabView;
import com.solroto.clean.ui.view.HomeMainTableView;

/**
 * View binding of fragment_clean_main (the clean home tab).
 */
public final class FragmentCleanMainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout titleLayout;
    public final NestedScrollView scrollView;
    public final NewsTabView news;
    public final HomeMainTableView homeMainTable;
    /**
     * animLayout, junkSizeLayout and cleanCompleteLayout are typed as plain View. Callers can
     * change their visibility, but need a cast for anything specific to a layout class.
     */
    public final View animLayout;
    public final SVGAImageView svgaImage;
    public final View junkSizeLayout;
    public final TextView junkSize;
    /**
     * The unit is a view separate from the number, so each can be set on its own.
     */
    public final TextView junkSizeUnit;
    public final TextView junkHint;
    public final View cleanCompleteLayout;
    public final TextView cleanButton;
    public final FrameLayout adContainer;

    private FragmentCleanMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        titleLayout = rootView.findViewById(R.id.title_layout);
        scrollView = rootView.findViewById(R.id.scroll_view);
        news = rootView.findViewById(R.id.news);
        homeMainTable = rootView.findViewById(R.id.home_main_table);
        animLayout = rootView.findViewById(R.id.anim_layout);
        svgaImage = rootView.findViewById(R.id.svga_image);
        junkSizeLayout = rootView.findViewById(R.id.junk_size_layout);
        junkSize = rootView.findViewById(R.id.junk_size);
        junkSizeUnit = rootView.findViewById(R.id.junk_size_unit);
        junkHint = rootView.findViewById(R.id.junk_hint);
        cleanCompleteLayout = rootView.findViewById(R.id.clean_complete_layout);
        cleanButton = rootView.findViewById(R.id.clean_button);
        adContainer = rootView.findViewById(R.id.ad_container);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCleanMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout root, not the parent. parent
        // must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_clean_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCleanMainBinding bind(View rootView) {
        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new FragmentCleanMainBinding((LinearLayout) rootView);
    }
}
