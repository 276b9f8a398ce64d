/*
 * Handles clicks for CameraFragment's buttons by integer code, so a single class serves all of
 * them. Each case casts target to CameraFragment and either calls one of its methods, steps a seek
 * bar, or starts the picture screen.
 */
package com.solroto.magnifier.module.camera;

import android.content.Intent;
import android.view.View;

import androidx.core.os.BundleKt;

import app.core.StringDecoder;
import app.ui.host.ActivityResults;

import com.solroto.magnifier.module.photo.ScalePictureActivity;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * action selects the behavior; target must be a CameraFragment for every defined code.
 */
public final class ClickAction extends Lambda implements Function1 {
    public final int action;
    public final Object target;

    @Override
    public final Object invoke(Object it) {
        switch(this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter((View)it, StringDecoder.decode(""));
                CameraFragment fragment = (CameraFragment)this.target;
                Pair[] extras = new Pair[0];
                // Opens ScalePictureActivity with an empty extras bundle, started through the
                // fragment.
                Intent intent = new Intent(ActivityResults.getActivity(fragment), ScalePictureActivity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(extras, 0)));
                ActivityResults.startActivity(fragment, intent, null);
                return Unit.INSTANCE;
            }
            case 1:
                Intrinsics.checkNotNullParameter((View)it, StringDecoder.decode(""));
                ((CameraFragment)this.target).switchTorch();
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((View)it, StringDecoder.decode(""));
                ((CameraFragment)this.target).requireActivity().onBackPressed();
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((View)it, StringDecoder.decode(""));
                ((CameraFragment)this.target).switchCamera();
                return Unit.INSTANCE;
            case 4: {
                Intrinsics.checkNotNullParameter((View)it, StringDecoder.decode(""));
                // Steps the zoom bar by 10 and zooms directly, since the bar's listener zooms only
                // on user changes; 40 becomes 50 and zoom(0.5). zoom clamps the fraction, so
                // values beyond 0..100 still map to the minimum or maximum ratio.
                int progress = CameraFragment.getBindingOf((CameraFragment)this.target).seekBarZoom.getProgress() + 10;
                CameraFragment.getBindingOf((CameraFragment)this.target).seekBarZoom.setProgress(progress);
                ((CameraFragment)this.target).zoom((float)progress / 100);
                return Unit.INSTANCE;
            }
            case 5: {
                Intrinsics.checkNotNullParameter((View)it, StringDecoder.decode(""));
                // The step down mirrors case 4: 50 becomes 40 and zoom(0.4).
                int progress = CameraFragment.getBindingOf((CameraFragment)this.target).seekBarZoom.getProgress() - 10;
                CameraFragment.getBindingOf((CameraFragment)this.target).seekBarZoom.setProgress(progress);
                ((CameraFragment)this.target).zoom((float)progress / 100);
                return Unit.INSTANCE;
            }
            case 6:
                Intrinsics.checkNotNullParameter((View)it, StringDecoder.decode(""));
                // Only the bar is stepped here; the brightness listener, which ignores fromUser,
                // turns progress into window brightness.
                CameraFragment.getBindingOf((CameraFragment)this.target).seekBarBrightness.setProgress(CameraFragment.getBindingOf((CameraFragment)this.target).seekBarBrightness.getProgress() + 10);
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter((View)it, StringDecoder.decode(""));
                CameraFragment.getBindingOf((CameraFragment)this.target).seekBarBrightness.setProgress(CameraFragment.getBindingOf((CameraFragment)this.target).seekBarBrightness.getProgress() - 10);
                return Unit.INSTANCE;
            default:
                // Throwing null raises a NullPointerException for any undefined code.
                throw null;
        }
    }

    public ClickAction(int action, Object target) {
        super(1);
        this.action = action;
        this.target = target;
    }
}
