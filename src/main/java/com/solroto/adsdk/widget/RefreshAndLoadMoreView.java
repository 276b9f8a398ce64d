package com.solroto.adsdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.ui.LoadMoreRefreshListener;

/**
 * 下拉刷新: a pull loads the next page through the page's refreshListener.
 */
public class RefreshAndLoadMoreView extends SwipeRefreshLayout {

    public RefreshListener refreshListener;

    public RefreshAndLoadMoreView(Context context) {
        this(context, null);
    }

    public RefreshAndLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(new LoadMoreRefreshListener(this));
    }

    /** The page that loads the content. */
    public interface RefreshListener {
    }
}
