/*
 * View binding for a simple web view screen that exposes only its constraint layout root; bind
 * wraps the given view without any child lookups.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jinshi.jz.R;

public final class MfActivitySimpleWebviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private MfActivitySimpleWebviewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MfActivitySimpleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MfActivitySimpleWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent only supplies layout params; a null parent with a true
        // flag throws at addView.
        View root = inflater.inflate(R.layout.__mf_activity_simple_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MfActivitySimpleWebviewBinding bind(@NonNull View rootView) {
        // With no children to look up, a null root is the only failure bind checks for.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout fails this cast.
        return new MfActivitySimpleWebviewBinding((ConstraintLayout) rootView);
    }
}
