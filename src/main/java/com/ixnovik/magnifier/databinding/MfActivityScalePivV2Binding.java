/*
 * View binding for a scale screen whose constraint layout root holds a background image, a
 * MagnifierView and a MyProgressBar. inflate builds the view tree and passes it to bind, which
 * resolves the three children by id in that order and builds the binding only when every one is
 * present.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jinshi.jz.R;
import com.solroto.magnifier.module.widget.MagnifierView;
import com.solroto.widget.MyProgressBar;

public final class MfActivityScalePivV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final MagnifierView magnifierView;
    @NonNull
    public final MyProgressBar myProgressBar;
    private MfActivityScalePivV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBg, @NonNull MagnifierView magnifierView,
            @NonNull MyProgressBar myProgressBar) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.magnifierView = magnifierView;
        this.myProgressBar = myProgressBar;
    }
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static MfActivityScalePivV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static MfActivityScalePivV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets layout params from parent without being attached; attaching is left to the
        // flag below.
        View root = inflater.inflate(R.layout.__mf_activity_scale_piv_v2, parent, false);
        if (attachToParent) {
            // Passing true for attachToParent with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static MfActivityScalePivV2Binding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup so that, when a lookup fails, the break leaves it
        // pointing at the absent view.
        missingId: {
            id = R.id.ivBg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }
            id = R.id.magnifierView;
            MagnifierView magnifierView = rootView.findViewById(id);
            if (magnifierView == null) {
                break missingId;
            }
            id = R.id.myProgressBar;
            MyProgressBar myProgressBar = rootView.findViewById(id);
            if (myProgressBar == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so binding a tree with another root type
            // throws ClassCastException.
            return new MfActivityScalePivV2Binding((ConstraintLayout) rootView, ivBg,
                    magnifierView, myProgressBar);
        }
        // For example, a missing myProgressBar leaves id at R.id.myProgressBar, whose resource
        // name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
