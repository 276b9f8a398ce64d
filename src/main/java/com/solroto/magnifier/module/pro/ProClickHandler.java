/*
 * Handles the tools page clicks, chosen by mode: 0 logs an event and starts ScalePictureActivity
 * from the fragment, 1 logs an event and toggles the torch using the fragment's context. In both
 * modes the target must be a MagnifierProFragment.
 */
package com.solroto.magnifier.module.pro;

import android.content.Context;
import android.content.Intent;

import androidx.core.os.BundleKt;

import app.core.StringDecoder;
import app.ui.host.ActivityResults;
import app.torch.TorchController;

import com.solroto.magnifier.module.photo.ScalePictureActivity;

import sdk.report.LogReporter;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProClickHandler extends Lambda implements Function1 {

    public final int mode;
    public final Object target ;
    
    public ProClickHandler(int i , Object obj) {
        super(1);
        this.mode = i;
        this.target = obj;
    }
    
    @Override
    public final Object invoke(Object o) {
        switch(this.mode){
            case 0 :
                LogReporter.INSTANCE.onEvent(StringDecoder.decode(""));
                MagnifierProFragment magnifierProFragment = (MagnifierProFragment) this.target ;
                // With zero pairs, bundleOf produces an empty Bundle, so the started activity gets
                // no extras.
                Pair[] pairs = new Pair[0];
                
                Intent intent = new Intent(ActivityResults.getActivity(magnifierProFragment), ScalePictureActivity.class);
                intent.putExtras(BundleKt.bundleOf((Pair[]) Arrays.copyOf(pairs, pairs.length)));
                // The launch goes through ActivityResults with the fragment as host and a null
                // third argument.
                ActivityResults.launchForResult(magnifierProFragment, intent, null);
                break;
            case 1 :

                LogReporter.INSTANCE.onEvent(StringDecoder.decode(""));
                TorchController torchController = TorchController.INSTANCE;
                // requireContext throws if the fragment is not attached, so the toggle only runs
                // while it is on screen.
                Context context = ((MagnifierProFragment) target).requireContext();
                torchController.toggleTorch(context);
                break;
            default:
                // Modes other than 0 and 1 end in an exception, since throw null raises a
                // NullPointerException.
                throw null;
        }

        return Unit.INSTANCE;
    }
}
