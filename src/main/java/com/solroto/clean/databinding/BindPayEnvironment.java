package com.solroto.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jinshi.jz.R;

/**
 * Binding of layout item_pay_environment: the same row as {@link BindAccountDetection} (icon, and its variables
 * name, pos, state and stateColor written straight to the row's views).
 */
public class BindPayEnvironment extends BindAccountDetection {

    private BindPayEnvironment(View root) {
        super(root);
    }

    public static BindPayEnvironment inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_pay_environment, parent, attachToParent));
    }

    public static BindPayEnvironment bind(View root) {
        return new BindPayEnvironment(root);
    }
}
