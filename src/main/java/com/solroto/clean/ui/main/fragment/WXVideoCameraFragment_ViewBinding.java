/*
 * Links the fragment's fields to views by id, casting each one to the field's type, and sends
 * clicks on the delete and save buttons to onClickView through debouncing listeners. unbind undoes
 * this: it clears the fields and listeners, and it may run only once.
 */
package com.solroto.clean.ui.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.core.StringDecoder;

import butterknife.Unbinder;

import com.jinshi.jz.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WXVideoCameraFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which sets it to null.
     */
    public WXVideoCameraFragment target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    public View btnDelView;
    public View btnSaveView;

    @UiThread
    public WXVideoCameraFragment_ViewBinding(final WXVideoCameraFragment target, View source) {
        this.target = target;

        View view;
        String description = StringDecoder.decode("");
        // findRequiredView throws when the id is not in the layout, and uses the description in
        // its error message.
        view = Utils.findRequiredView(source, R.id.list_view_camera, description);
        target.mListView = Utils.castView(view, R.id.list_view_camera, description, ExpandableListView.class);
        view = Utils.findRequiredView(source, R.id.btn_del, StringDecoder.decode(""));
        target.mBtnDel = Utils.castView(view, R.id.btn_del, StringDecoder.decode(""), Button.class);
        btnDelView = view;
        // DebouncingOnClickListener ignores a click that follows another one too quickly, so a
        // double tap does not start the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        description = StringDecoder.decode("");
        view = Utils.findRequiredView(source, R.id.ll_check_all, description);
        target.mLLCheckAll = Utils.castView(view, R.id.ll_check_all, description, LinearLayout.class);
        description = StringDecoder.decode("");
        view = Utils.findRequiredView(source, R.id.ll_empty_view, description);
        target.mEmptyView = Utils.castView(view, R.id.ll_empty_view, description, LinearLayout.class);
        description = StringDecoder.decode("");
        view = Utils.findRequiredView(source, R.id.txt_empty_title, description);
        target.mTxtTitle = Utils.castView(view, R.id.txt_empty_title, description, TextView.class);
        description = StringDecoder.decode("");
        // The save button gets no fragment field; only its click is wired.
        view = Utils.findRequiredView(source, R.id.btn_save, description);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WXVideoCameraFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
        this.target = null;

        target.mListView = null;
        target.mBtnDel = null;
        target.mLLCheckAll = null;
        target.mEmptyView = null;
        target.mTxtTitle = null;

        // Removing the listeners stops the views from calling back into the fragment after unbind.
        btnDelView.setOnClickListener(null);
        btnDelView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
