/*
 * View binding for a mirror screen whose constraint layout root holds a camera preview view; bind
 * looks that view up by id and fails with the resource name if it is absent.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jinshi.jz.R;

public final class MfActivityMirrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PreviewView viewFinder;

    private MfActivityMirrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull PreviewView viewFinder) {
        this.rootView = rootView;
        this.viewFinder = viewFinder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MfActivityMirrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MfActivityMirrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the optional parent only supplies layout params; a true
        // flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.__mf_activity_mirror, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MfActivityMirrorBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and reaches the error path with id still
        // naming the view that was not found.
        missingId: {
            id = R.id.viewFinder;
            PreviewView viewFinder = rootView.findViewById(id);
            if (viewFinder == null) {
                break missingId;
            }

            return new MfActivityMirrorBinding((ConstraintLayout) rootView, viewFinder);
        }
        // Turns the numeric id into its resource name so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
