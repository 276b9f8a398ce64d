/*
 * Binds the news tab layout's ad CardView, its TabLayout, its ViewPager and the status bar View to
 * fields. Both inflate overloads end in bind, which looks up the four ids in order and throws a
 * NullPointerException naming the first missing one. A returned binding therefore never has a null
 * field.
 */
package com.solroto.adsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jinshi.jz.R;

/**
 * Binding for the news tab layout: status bar space, channel tabs, channel pager and the bottom ad card.
 */
public final class FragmentNewsTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CardView adContainer;
    @NonNull
    public final TabLayout newsTablayout;
    @NonNull
    public final ViewPager newsViewpager;
    /**
     * Typed as a plain View, so bind accepts any widget with this id and callers get no subclass
     * methods.
     */
    @NonNull
    public final View statusBar;

    private FragmentNewsTabBinding(@NonNull LinearLayout rootView, @NonNull CardView adContainer,
            @NonNull TabLayout newsTablayout, @NonNull ViewPager newsViewpager, @NonNull View statusBar) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.newsTablayout = newsTablayout;
        this.newsViewpager = newsViewpager;
        this.statusBar = statusBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewsTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself; attaching by hand afterwards
        // keeps the value passed to bind equal to the inflated root rather than parent.
        View root = inflater.inflate(R.layout.fragment_news_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsTabBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: a break jumps past the constructor call to the throw, with id still
        // holding the lookup that failed.
        missingId: {
            id = R.id.adContainer;
            CardView adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.newsTablayout;
            TabLayout newsTablayout = rootView.findViewById(id);
            if (newsTablayout == null) {
                break missingId;
            }
            id = R.id.newsViewpager;
            ViewPager newsViewpager = rootView.findViewById(id);
            if (newsViewpager == null) {
                break missingId;
            }
            id = R.id.statusBar;
            View statusBar = rootView.findViewById(id);
            if (statusBar == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout, else a ClassCastException is
            // thrown.
            return new FragmentNewsTabBinding((LinearLayout) rootView, adContainer, newsTablayout, newsViewpager,
                    statusBar);
        }
        // For example, if newsViewpager is absent, the message ends with its resource name rather
        // than the int id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
