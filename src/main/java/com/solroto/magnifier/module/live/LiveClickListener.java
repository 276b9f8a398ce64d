/*
 * Handles the four taps on the live magnifier screen as one Kotlin one-argument function object
 * whose index picks the action. Indexes 0, 2 and 3 build an explicit Intent from the owning
 * fragment's activity to ScalePicV2Activity, SosActivity or MirrorActivity and start it through
 * ActivityResults. Index 1 toggles the torch using the fragment's context. The owner is stored as
 * Object and cast to MagnifierLiveFragment in every branch, so it must be that fragment.
 */
package com.solroto.magnifier.module.live;

import android.content.Context;
import android.content.Intent;

import androidx.core.os.BundleKt;

import app.torch.TorchController;
import app.ui.host.ActivityResults;

import com.solroto.magnifier.module.camera.MirrorActivity;
import com.solroto.magnifier.module.photo.ScalePicV2Activity;
import com.solroto.magnifier.module.sos.SosActivity;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 点击事件
 */
public final class LiveClickListener extends Lambda implements Function1 {
    /**
     * Set by MagnifierLiveFragment when it registers the listener: 0 picture scale, 1 torch, 2
     * SOS, 3 mirror.
     */
    public final int index;
    public final Object owner;

    /**
     * super(1) records the arity of one that Function1 expects.
     */
    public LiveClickListener(final int index, final Object owner) {
        super(1);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        // The click argument p1 is ignored; only the stored index decides the branch, and each
        // handled branch returns Unit.INSTANCE as the Kotlin function result.
        final int index = this.index;
        switch (index) {
            case 0: {
                MagnifierLiveFragment fragment = (MagnifierLiveFragment) owner;
                // The extras bundle is built from an empty array of pairs, so the started activity
                // receives no extras.
                Pair[] pairs = new Pair[0];
                Intent intent = new Intent(ActivityResults.getActivity(fragment), ScalePicV2Activity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
                ActivityResults.startActivity(fragment, intent, null);
                return Unit.INSTANCE;
            }
            case 1: {
                //闪光灯
                TorchController torchController = TorchController.INSTANCE;
                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context.
                Context context = ((MagnifierLiveFragment) this.owner).requireContext();
                torchController.toggleTorch(context);
                return Unit.INSTANCE;
            }
            case 2: {
                MagnifierLiveFragment fragment = (MagnifierLiveFragment) owner;
                Pair[] pairs = new Pair[0];
                Intent intent = new Intent(ActivityResults.getActivity(fragment), SosActivity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
                ActivityResults.startActivity(fragment, intent, null);
                return Unit.INSTANCE;
            }
            case 3: {
                MagnifierLiveFragment fragment = (MagnifierLiveFragment) owner;
                Pair[] pairs = new Pair[0];
                Intent intent = new Intent(ActivityResults.getActivity(fragment), MirrorActivity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
                ActivityResults.startActivity(fragment, intent, null);
                return Unit.INSTANCE;
            }
        }
        // Any index outside 0 to 3 ends here, where throwing null raises a NullPointerException.
        throw null;
    }
}
