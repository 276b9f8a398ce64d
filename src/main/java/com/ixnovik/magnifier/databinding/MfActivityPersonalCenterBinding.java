/*
 * View binding for a personal center layout: a linear layout root holding an ad frame and four
 * SettingItem views. inflate builds the tree and bind resolves each child by id in a fixed order,
 * so the first absent one decides the error. All five children must be found before the binding is
 * constructed.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jinshi.jz.R;
import com.solroto.widget.SettingItem;

public final class MfActivityPersonalCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final SettingItem itemFeedback;
    @NonNull
    public final SettingItem itemPrivacy;
    @NonNull
    public final SettingItem itemService;
    @NonNull
    public final SettingItem itemVersion;
    private MfActivityPersonalCenterBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout adContainer, @NonNull SettingItem itemFeedback,
            @NonNull SettingItem itemPrivacy, @NonNull SettingItem itemService,
            @NonNull SettingItem itemVersion) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.itemFeedback = itemFeedback;
        this.itemPrivacy = itemPrivacy;
        this.itemService = itemService;
        this.itemVersion = itemVersion;
    }
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static MfActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static MfActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the parent, if any, only supplies layout params until the attach
        // step below.
        View root = inflater.inflate(R.layout.__mf_activity_personal_center, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static MfActivityPersonalCenterBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching; a null result breaks out of the block with
        // that id kept for the message.
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }
            // Lookups continue only once the ad container is present, so a missing ad container
            // hides any later missing items.
            id = R.id.item_feedback;
            SettingItem itemFeedback = rootView.findViewById(id);
            if (itemFeedback == null) {
                break missingId;
            }
            id = R.id.item_privacy;
            SettingItem itemPrivacy = rootView.findViewById(id);
            if (itemPrivacy == null) {
                break missingId;
            }
            id = R.id.item_service;
            SettingItem itemService = rootView.findViewById(id);
            if (itemService == null) {
                break missingId;
            }
            id = R.id.item_version;
            SettingItem itemVersion = rootView.findViewById(id);
            if (itemVersion == null) {
                break missingId;
            }
            // Casting the root to LinearLayout throws ClassCastException if a layout with a
            // different root type is bound.
            return new MfActivityPersonalCenterBinding((LinearLayout) rootView, adContainer,
                    itemFeedback, itemPrivacy, itemService, itemVersion);
        }
        // For example, if adContainer and item_feedback exist but item_privacy does not, id still
        // holds R.id.item_privacy and its resource name appears in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
