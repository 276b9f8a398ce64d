/*
 * Binds the views of the first home layout to typed fields, so callers reach them without their
 * own lookups. Both inflate paths end in bind, which looks up each required view by id in a fixed
 * order and builds the binding only once all seven are found. The first absent view stops the
 * lookup with a NullPointerException that names its resource.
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
import androidx.viewbinding.ViewBinding;

import com.jinshi.jz.R;

/**
 * Binding for the first home layout: six menu entries and the bottom ad container.
 */
public final class MfFragmentMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView groupFlashlight;

    @NonNull
    public final TextView groupKillVirus;

    @NonNull
    public final TextView groupPersonal;

    @NonNull
    public final TextView groupPicScale;

    @NonNull
    public final TextView groupTrashClean;

    @NonNull
    public final TextView groupZoom;

    private MfFragmentMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer, @NonNull TextView groupFlashlight, @NonNull TextView groupKillVirus, @NonNull TextView groupPersonal, @NonNull TextView groupPicScale, @NonNull TextView groupTrashClean, @NonNull TextView groupZoom) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.groupFlashlight = groupFlashlight;
        this.groupKillVirus = groupKillVirus;
        this.groupPersonal = groupPersonal;
        this.groupPicScale = groupPicScale;
        this.groupTrashClean = groupTrashClean;
        this.groupZoom = groupZoom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MfFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MfFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take parent's layout params for the root
        // without attaching it; the addView below does the attaching, so with attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.__mf_fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MfFragmentMainBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the exception names whichever view was absent.
        int id;
        // The labelled block lets each failed lookup jump straight to the code after it, skipping
        // the constructor call; the block never finishes normally because its last statement
        // returns.
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.groupFlashlight;
            TextView groupFlashlight = rootView.findViewById(id);
            if (groupFlashlight == null) {
                break missingId;
            }

            id = R.id.groupKillVirus;
            TextView groupKillVirus = rootView.findViewById(id);
            if (groupKillVirus == null) {
                break missingId;
            }

            id = R.id.groupPersonal;
            TextView groupPersonal = rootView.findViewById(id);
            if (groupPersonal == null) {
                break missingId;
            }

            id = R.id.groupPicScale;
            TextView groupPicScale = rootView.findViewById(id);
            if (groupPicScale == null) {
                break missingId;
            }

            id = R.id.groupTrashClean;
            TextView groupTrashClean = rootView.findViewById(id);
            if (groupTrashClean == null) {
                break missingId;
            }

            id = R.id.groupZoom;
            TextView groupZoom = rootView.findViewById(id);
            if (groupZoom == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast requires the layout root to
            // be a LinearLayout, otherwise a ClassCastException is thrown even though every view
            // was found.
            return new MfFragmentMainBinding((LinearLayout) rootView, adContainer, groupFlashlight, groupKillVirus, groupPersonal, groupPicScale, groupTrashClean, groupZoom);
        }
        // getResourceName turns the int id into its package:type/name form, so a missing groupZoom
        // is reported by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
