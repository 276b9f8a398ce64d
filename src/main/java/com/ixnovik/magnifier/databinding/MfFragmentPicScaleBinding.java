/*
 * Binds the picture layout's zoomable PhotoView, its thumbnail RecyclerView and its RadiusTextView
 * button to fields. Both inflate overloads funnel into bind, which checks the ids photoView,
 * rvThumbnail and tvMore in that order. It throws naming the first one it cannot find, so a
 * returned binding always holds all three views.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.jinshi.jz.R;
import com.solroto.adsdk.widget.RadiusTextView;

/**
 * Binding for the picture gallery layout: the zoomable photo, the thumbnail strip and the add-picture button.
 */
public final class MfFragmentPicScaleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final RecyclerView rvThumbnail;

    @NonNull
    public final RadiusTextView tvMore;

    private MfFragmentPicScaleBinding(@NonNull LinearLayout rootView, @NonNull PhotoView photoView, @NonNull RecyclerView rvThumbnail, @NonNull RadiusTextView tvMore) {
        this.rootView = rootView;
        this.photoView = photoView;
        this.rvThumbnail = rvThumbnail;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MfFragmentPicScaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MfFragmentPicScaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for its layout params but never lets the inflater attach,
        // because an attaching inflate returns parent; the manual addView keeps the value handed
        // to bind equal to the layout root.
        View root = inflater.inflate(R.layout.__mf_fragment_pic_scale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MfFragmentPicScaleBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the exception names whichever view was absent.
        int id;
        missingId: {
            id = R.id.photoView;
            PhotoView photoView = rootView.findViewById(id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.rvThumbnail;
            RecyclerView rvThumbnail = rootView.findViewById(id);
            if (rvThumbnail == null) {
                break missingId;
            }

            id = R.id.tvMore;
            RadiusTextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the root is cast to LinearLayout, so
            // a layout with another root type fails here.
            return new MfFragmentPicScaleBinding((LinearLayout) rootView, photoView, rvThumbnail, tvMore);
        }
        // Resolves the failed id to its resource name, so that when, for example, rvThumbnail is
        // absent the message shows the layout id by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
