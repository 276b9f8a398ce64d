/*
 * View binding for an SOS layout whose constraint layout root holds a RadiusTextView and a
 * TextView; bind resolves both by id, tvClose first, and throws naming the first one it cannot
 * find.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.jinshi.jz.R;

public final class MfActivitySosBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RadiusTextView tvClose;
    @NonNull
    public final TextView tvSos;
    private MfActivitySosBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadiusTextView tvClose, @NonNull TextView tvSos) {
        this.rootView = rootView;
        this.tvClose = tvClose;
        this.tvSos = tvSos;
    }
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static MfActivitySosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static MfActivitySosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation leaves the root detached; parent only provides layout params until the
        // optional attach below.
        View root = inflater.inflate(R.layout.__mf_activity_sos, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static MfActivitySosBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break means a lookup returned null and id holds that view's id.
        missingId: {
            id = R.id.tvClose;
            RadiusTextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }
            id = R.id.tvSos;
            TextView tvSos = rootView.findViewById(id);
            // If both views are absent, tvClose is checked first, so only it is reported.
            if (tvSos == null) {
                break missingId;
            }
            return new MfActivitySosBinding((ConstraintLayout) rootView, tvClose, tvSos);
        }
        // The numeric id becomes a resource name so the exception message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
