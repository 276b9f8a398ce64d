/*
 * Binds the exit layout's ad FrameLayout and its confirm-exit and continue-browsing TextViews.
 * inflate funnels into bind, which checks the three ids in order. It either returns a binding with
 * every view set or throws a NullPointerException naming the first absent id.
 */
package com.solroto.adsdk.databinding;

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
 * Binding for the exit dialog layout: an ad container and the exit / continue buttons.
 */
public final class MadLayoutExitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout exitAdContainer;
    @NonNull
    public final TextView uikitTvAdConfirmExit;
    @NonNull
    public final TextView uikitTvAdContinueBrowsing;

    private MadLayoutExitBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout exitAdContainer,
            @NonNull TextView uikitTvAdConfirmExit, @NonNull TextView uikitTvAdContinueBrowsing) {
        this.rootView = rootView;
        this.exitAdContainer = exitAdContainer;
        this.uikitTvAdConfirmExit = uikitTvAdConfirmExit;
        this.uikitTvAdContinueBrowsing = uikitTvAdContinueBrowsing;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MadLayoutExitBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MadLayoutExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since addView is called on it below.
        View root = inflater.inflate(R.layout.mad_layout_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MadLayoutExitBinding bind(@NonNull View rootView) {
        int id;
        // Break-out block: id is reassigned before each findViewById, so after any break it names
        // the view that was not found; a missing continue button, for example, leaves id at
        // uikitTvAdContinueBrowsing.
        missingId: {
            id = R.id.exitAdContainer;
            FrameLayout exitAdContainer = rootView.findViewById(id);
            if (exitAdContainer == null) {
                break missingId;
            }
            id = R.id.uikitTvAdConfirmExit;
            TextView uikitTvAdConfirmExit = rootView.findViewById(id);
            if (uikitTvAdConfirmExit == null) {
                break missingId;
            }
            id = R.id.uikitTvAdContinueBrowsing;
            TextView uikitTvAdContinueBrowsing = rootView.findViewById(id);
            if (uikitTvAdContinueBrowsing == null) {
                break missingId;
            }
            // Reached only when all three views exist; the root must be a LinearLayout for the
            // cast.
            return new MadLayoutExitBinding((LinearLayout) rootView, exitAdContainer, uikitTvAdConfirmExit,
                    uikitTvAdContinueBrowsing);
        }
        // Converts the int id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
