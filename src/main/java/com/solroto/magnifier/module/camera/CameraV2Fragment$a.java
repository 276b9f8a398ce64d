/*
 * Serves as one click handler for the camera magnifier's buttons. Each instance pairs an action
 * code with the CameraV2Fragment it acts on, and invoke receives the clicked View. Depending on
 * the code, it navigates back, switches camera or torch, steps the zoom, opens
 * ScalePictureActivity, or lights an effect button and sets its filter on the preview. All four
 * filter codes share one helper.
 */
package com.solroto.magnifier.module.camera;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import app.core.StringDecoder;
import app.ui.host.ActivityResults;

import com.atech.glcamera.utils.FilterFactory;
import com.ixnovik.magnifier.databinding.MfFragmentCameraV2Binding;
import com.solroto.magnifier.module.photo.ScalePictureActivity;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Clicks of the camera magnifier (compiled name of CameraV2Fragment's click lambda): 2 back, 3 switch
 * camera, 4/5 zoom in/out by one step, 6 saved pictures, 7 torch, 8/9/0/1 filter none/1/2/3.
 */
public final class CameraV2Fragment$a extends Lambda implements Function1 {
    /**
     * The action code chooses the branch in invoke, and the same target can be shared across
     * codes.
     */
    public final int action;
    public final Object target;

    public CameraV2Fragment$a(int action, Object target) {
        super(1);
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke(Object it) {
        // Throws if the clicked view is null; the message is the decoded text.
        Intrinsics.checkNotNullParameter((View) it, StringDecoder.decode(""));
        // The target must be a CameraV2Fragment, or this cast throws ClassCastException.
        CameraV2Fragment fragment = (CameraV2Fragment) this.target;
        switch (this.action) {
            case 2:
                fragment.requireActivity().onBackPressed();
                return Unit.INSTANCE;
            case 3:
                fragment.switchCamera();
                return Unit.INSTANCE;
            case 4:
                // Each press adds 10 to mProgress, and the sum goes through validProgress before
                // it is stored and zoom() runs. Zooming out below does the same with -10.
                fragment.mProgress = fragment.validProgress(fragment.mProgress + 10);
                fragment.zoom();
                return Unit.INSTANCE;
            case 5:
                fragment.mProgress = fragment.validProgress(fragment.mProgress - 10);
                fragment.zoom();
                return Unit.INSTANCE;
            case 6: {
                // The extras array is empty, so the bundle is empty and the picture screen starts
                // with no arguments.
                Pair[] extras = new Pair[0];
                Intent intent = new Intent(ActivityResults.getActivity(fragment), ScalePictureActivity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(extras, 0)));
                ActivityResults.startActivity(fragment, intent, null);
                return Unit.INSTANCE;
            }
            case 7:
                fragment.switchTorch();
                return Unit.INSTANCE;
            case 8:
                // The filter codes cast the clicked view to TextView, so these instances may only
                // be attached to text buttons.
                return filter(fragment, (TextView) it, FilterFactory.FilterType.Original);
            case 9:
                return filter(fragment, (TextView) it, FilterFactory.FilterType.BlackWhite);
            case 0:
                return filter(fragment, (TextView) it, FilterFactory.FilterType.Sunrise);
            case 1:
                return filter(fragment, (TextView) it, FilterFactory.FilterType.Sunset);
            default:
                // Any code outside 0 to 9 throws NullPointerException.
                throw null;
        }
    }

    // Lights the chosen effect button and puts its filter on the preview.
    private static Unit filter(CameraV2Fragment fragment, TextView effect, FilterFactory.FilterType type) {
        // The button is lit before the filter changes, and both steps use the same fragment.
        fragment.lightTargetEffect(effect);
        ((MfFragmentCameraV2Binding) fragment.getBinding()).viewFinder.updateFilter(type);
        return Unit.INSTANCE;
    }
}
