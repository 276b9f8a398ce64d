/*
 * Row binding for item_scan_layout. The constructor looks up the icon, name and state container
 * once. The icon and name setters write straight to those views, and the scan state is kept in a
 * field.
 */
package com.solroto.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jinshi.jz.R;

import toolbox.model.PayStatus;

/**
 * Binding of layout item_scan_layout: one row of a Wi-Fi scan list (icon, name, state container).
 */
public class BindItemScan implements ViewBinding {
    private final View root;
    public final ImageView scanIcon;
    public final TextView scanName;
    public final FrameLayout scanStateContainer;
    private PayStatus scanState;

    private BindItemScan(View root) {
        this.root = root;
        // No lookup is checked, so a field is null when the row layout lacks that id.
        this.scanIcon = root.findViewById(R.id.scan_icon);
        this.scanName = root.findViewById(R.id.scan_name);
        this.scanStateContainer = root.findViewById(R.id.scan_state_container);
    }

    public static BindItemScan inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflater returns parent, and the lookups then run from
        // the parent.
        return bind(inflater.inflate(R.layout.item_scan_layout, parent, attachToParent));
    }

    public static BindItemScan bind(View root) {
        return new BindItemScan(root);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public void setScanIconRes(int scanIconRes) {
        // scanIconRes must be a drawable resource id; it replaces the image left by the row's
        // previous item.
        scanIcon.setImageResource(scanIconRes);
    }

    public void setScanName(String name) {
        // Replaced on every call, so a reused row always shows the current item's name.
        scanName.setText(name);
    }

    public void setScanState(PayStatus scanState) {
        this.scanState = scanState;
    }

    /* the values are written to the views as they are set */
    public void executePendingBindings() {
    }
}
