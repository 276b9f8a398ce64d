package com.solroto.clean.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.cache.StatusBarUtils;

/**
 * Page title bar drawn under the status bar.
 */
public class CommonTitleLayout extends LinearLayout {
    private boolean paddedForStatusBar;

    public CommonTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /* leaves room for the status bar above the title */
    public void initTitleBar() {
        if (!paddedForStatusBar) {
            paddedForStatusBar = true;
            setPadding(getPaddingLeft(), getPaddingTop() + StatusBarUtils.getStatusBarHeight(getContext()), getPaddingRight(), getPaddingBottom());
        }
    }

    public void setTitleBarColor(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }
}
