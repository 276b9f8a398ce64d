/*
 * View binding for a picture scale screen with a linear layout root holding a back image, a frame
 * container and a delete text view; bind checks the three children in order and reports the first
 * one missing.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jinshi.jz.R;

public final class MfActivityPicScaleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView tvDel;

    private MfActivityPicScaleBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull FrameLayout container, @NonNull TextView tvDel) {
        this.rootView = rootView;
        this.back = back;
        this.container = container;
        this.tvDel = tvDel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MfActivityPicScaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MfActivityPicScaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so a supplied parent only provides layout params; a true flag with a
        // null parent throws on addView.
        View root = inflater.inflate(R.layout.__mf_activity_pic_scale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MfActivityPicScaleBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup leaves id at the failing view and jumps past the return to the error path.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.container;
            // Looked up only after back is found; if both back and container are absent, only back
            // is reported.
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.tvDel;
            TextView tvDel = rootView.findViewById(id);
            if (tvDel == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new MfActivityPicScaleBinding((LinearLayout) rootView, back, container, tvDel);
        }
        // getResourceName converts the stored numeric id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
