/*
 * Binding for the included header_tool_bar. It keeps the bar's root and looks up tv_title once,
 * and setTitleText writes the title straight to that view.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jinshi.jz.R;

/**
 * Binding of the included layout header_tool_bar: a page title with its variable titleText.
 */
public class HeaderToolBarBinding implements ViewBinding {
    private final View root;
    public final TextView tvTitle;

    private HeaderToolBarBinding(View root) {
        this.root = root;
        // tvTitle is null if the view given to bind has no tv_title.
        this.tvTitle = root.findViewById(R.id.tv_title);
    }

    public static HeaderToolBarBinding bind(View root) {
        return new HeaderToolBarBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public void setTitleText(String titleText) {
        tvTitle.setText(titleText);
    }
}
