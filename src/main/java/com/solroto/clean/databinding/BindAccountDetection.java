/*
 * Row binding for adapter_account_detection_layout. bind wraps an inflated row, and the
 * constructor looks up the icon, name and state views once. The setters write straight to those
 * views. BindPayEnvironment reuses it for a layout with the same ids.
 */
package com.solroto.clean.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jinshi.jz.R;

/**
 * Binding of layout adapter_account_detection_layout: the row's icon, and its variables name, pos, state and stateColor
 * written straight to the row's views.
 */
public class BindAccountDetection implements ViewBinding {
    private final View root;
    public final ImageView icon;
    public final TextView tvName;
    public final TextView tvState;
    private int pos;

    /**
     * Protected so a subclass that binds a layout with the same ids can reuse these lookups.
     */
    protected BindAccountDetection(View root) {
        this.root = root;
        this.icon = root.findViewById(R.id.icon);
        this.tvName = root.findViewById(R.id.tv_name);
        this.tvState = root.findViewById(R.id.tv_state);
    }

    public static BindAccountDetection inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflater returns the parent, so the lookups then search
        // from the parent.
        return bind(inflater.inflate(R.layout.adapter_account_detection_layout, parent, attachToParent));
    }

    public static BindAccountDetection bind(View root) {
        return new BindAccountDetection(root);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public void setName(String name) {
        // The text is replaced on every call, which suits rows that are reused for other items.
        tvName.setText(name);
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setState(String state) {
        tvState.setText(state);
    }

    public void setStateColor(String stateColor) {
        // A null or empty colour keeps the current one. Otherwise Color.parseColor needs a form
        // such as "#FF5722" and throws IllegalArgumentException on text it cannot parse.
        if (!TextUtils.isEmpty(stateColor)) {
            tvState.setTextColor(Color.parseColor(stateColor));
        }
    }
}
