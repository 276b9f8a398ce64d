/*
 * View binding for a second camera layout with the same shape as the first: a frame layout root
 * that is also exposed as container, built by inflate and wrapped by bind.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jinshi.jz.R;

public final class MfActivityCameraV2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout container;

    private MfActivityCameraV2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MfActivityCameraV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MfActivityCameraV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the root take layout params from it without
        // joining it yet.
        View root = inflater.inflate(R.layout.__mf_activity_camera_v2, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MfActivityCameraV2Binding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No findViewById lookup is needed: root and container are one view, so only a null root
        // can fail.
        FrameLayout container = (FrameLayout) rootView;

        return new MfActivityCameraV2Binding((FrameLayout) rootView, container);
    }
}
