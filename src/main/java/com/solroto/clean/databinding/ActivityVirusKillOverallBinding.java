/*
 * View binding for activity_virus_kill_overall. The constructor looks up the scan page's views,
 * including the included title bar, which it wraps as a HeaderToolBarBinding. Instances are made
 * only through inflate or bind. No lookup is checked, so a field is null when its id is missing.
 */
package com.solroto.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jinshi.jz.R;

/**
 * Binding of layout activity_virus_kill_overall (full virus scan).
 */
public class ActivityVirusKillOverallBinding implements ViewBinding {
    /**
     * root is what getRoot returns; rootView is a separate view with id root_view inside it.
     */
    private final View root;
    public final View rootView;
    public final HeaderToolBarBinding pageTitleView;
    public final TextView tvProgress;
    public final LottieAnimationView lottieVirusKillOverall;
    public final TextView tvScanningProgressFile;

    private ActivityVirusKillOverallBinding(View root) {
        this.root = root;
        this.rootView = root.findViewById(R.id.root_view);
        // The title bar's own views are searched inside whatever view has id page_title_view.
        this.pageTitleView = HeaderToolBarBinding.bind(root.findViewById(R.id.page_title_view));
        this.tvProgress = root.findViewById(R.id.tv_progress);
        this.lottieVirusKillOverall = root.findViewById(R.id.lottie_virus_kill_overall);
        this.tvScanningProgressFile = root.findViewById(R.id.tv_scanning_progress_file);
    }

    public static ActivityVirusKillOverallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to the inflater. When it is true, the inflater returns
        // parent, so bind then searches from the parent.
        return bind(inflater.inflate(R.layout.activity_virus_kill_overall, parent, attachToParent));
    }

    public static ActivityVirusKillOverallBinding bind(View root) {
        return new ActivityVirusKillOverallBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
