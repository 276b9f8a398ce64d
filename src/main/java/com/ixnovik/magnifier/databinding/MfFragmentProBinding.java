/*
 * Binds the pro tools layout: two ad FrameLayouts, the tools RecyclerView and two TextView
 * entries. inflate delegates to bind, which finds the five views in declaration order and returns
 * a binding only if all are present. Otherwise it throws a NullPointerException naming the first
 * missing id, so a later missing view is not reported while an earlier one is absent.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jinshi.jz.R;

/**
 * Binding for the pro tools layout: two tool entries, the tools grid and two ad containers.
 */
public final class MfFragmentProBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    /**
     * A second, separate ad slot; bind requires it just like adContainer, so a layout with only
     * one container cannot be bound.
     */
    @NonNull
    public final FrameLayout adContainer2;

    @NonNull
    public final RecyclerView rvProMenu;

    @NonNull
    public final TextView tvFlashlight;

    @NonNull
    public final TextView tvPicScale;

    private MfFragmentProBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer, @NonNull FrameLayout adContainer2, @NonNull RecyclerView rvProMenu, @NonNull TextView tvFlashlight, @NonNull TextView tvPicScale) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adContainer2 = adContainer2;
        this.rvProMenu = rvProMenu;
        this.tvFlashlight = tvFlashlight;
        this.tvPicScale = tvPicScale;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MfFragmentProBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MfFragmentProBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.__mf_fragment_pro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MfFragmentProBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the exception names whichever view was absent.
        int id;
        // Each lookup reassigns id before findViewById; with rvProMenu absent, for example,
        // adContainer and adContainer2 were found, the break leaves id at rvProMenu, and the
        // message names it.
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.adContainer2;
            FrameLayout adContainer2 = rootView.findViewById(id);
            if (adContainer2 == null) {
                break missingId;
            }

            id = R.id.rvProMenu;
            RecyclerView rvProMenu = rootView.findViewById(id);
            if (rvProMenu == null) {
                break missingId;
            }

            id = R.id.tvFlashlight;
            TextView tvFlashlight = rootView.findViewById(id);
            if (tvFlashlight == null) {
                break missingId;
            }

            id = R.id.tvPicScale;
            TextView tvPicScale = rootView.findViewById(id);
            if (tvPicScale == null) {
                break missingId;
            }

            // The root is cast to LinearLayout and kept, so getRoot returns it with that type.
            return new MfFragmentProBinding((LinearLayout) rootView, adContainer, adContainer2, rvProMenu, tvFlashlight, tvPicScale);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
