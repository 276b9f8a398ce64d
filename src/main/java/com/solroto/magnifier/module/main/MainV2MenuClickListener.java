/*
 * Menu handler for MagnifierMainV2Fragment, dispatching on a stored index 0 to 3. Indexes 0 to 2
 * start PersonalActivity, CameraV2Activity or ScalePicV2Activity through ActivityResults with an
 * empty extras bundle. Index 3 toggles the torch. No branch reports to LogReporter. The owner is
 * cast to MagnifierMainV2Fragment in every branch.
 */
package com.solroto.magnifier.module.main;

import android.content.Context;
import android.content.Intent;

import androidx.core.os.BundleKt;

import app.torch.TorchController;
import app.ui.host.ActivityResults;

import com.solroto.magnifier.module.camera.CameraV2Activity;
import com.solroto.magnifier.module.photo.ScalePicV2Activity;
import com.solroto.magnifier.module.personal.PersonalActivity;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 菜单点击事件
 */
public final class MainV2MenuClickListener extends Lambda implements Function1 {
    /**
     * 0 personal page, 1 zoom camera, 2 picture scale, 3 torch, as assigned in
     * MagnifierMainV2Fragment.
     */
    public final int index;
    public final Object owner;

    /**
     * super(1) records the one-parameter arity required by Function1.
     */
    public MainV2MenuClickListener(final int index, final Object owner) {
        super(1);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        // The click argument p1 is not read; each handled index returns Unit.INSTANCE after
        // acting.
        final int index = this.index;
        switch (index) {
            case 0: {
                MagnifierMainV2Fragment fragment = (MagnifierMainV2Fragment) owner;
                // The empty pair array yields an empty bundle, so no extras are passed to the
                // started activity.
                Pair[] pairs = new Pair[0];
                Intent intent = new Intent(ActivityResults.getActivity(fragment), PersonalActivity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
                ActivityResults.startActivity(fragment, intent, null);
                return Unit.INSTANCE;
            }
            case 1: {
                //变焦
                MagnifierMainV2Fragment fragment = (MagnifierMainV2Fragment) owner;
                Pair[] pairs = new Pair[0];
                Intent intent = new Intent(ActivityResults.getActivity(fragment), CameraV2Activity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
                ActivityResults.startActivity(fragment, intent, null);
                return Unit.INSTANCE;
            }
            case 2: {
                MagnifierMainV2Fragment fragment = (MagnifierMainV2Fragment) owner;
                Pair[] pairs = new Pair[0];
                Intent intent = new Intent(ActivityResults.getActivity(fragment), ScalePicV2Activity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
                ActivityResults.startActivity(fragment, intent, null);
                return Unit.INSTANCE;
            }
            // The torch branch uses the fragment's context rather than starting an activity.
            case 3: {
                TorchController torchController = TorchController.INSTANCE;
                // requireContext throws IllegalStateException if the fragment is not attached.
                Context context = ((MagnifierMainV2Fragment) this.owner).requireContext();
                torchController.toggleTorch(context);
                return Unit.INSTANCE;
            }
        }
        // Indexes outside 0 to 3 reach this line and raise a NullPointerException by throwing
        // null.
        throw null;
    }
}
