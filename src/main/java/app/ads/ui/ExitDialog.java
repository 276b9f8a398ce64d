/*
 * Dialog shown over an activity on exit: onCreate inflates the layout, requests a native ad for
 * the given slot and, once the ad is delivered, posts an AdShowTask that places it in the ad
 * container. One button finishes the host activity through ExitConfirmListener, and the other only
 * dismisses the dialog through ContinueBrowseListener. The binding is null until onCreate runs, so
 * getBinding, and each helper that calls it, works only after the dialog has been created.
 */
package app.ads.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;

import ad.callback.AdEventListener;
import app.sdk.AdHelper;

import com.solroto.adsdk.databinding.MadLayoutExitBinding;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdSize;

import app.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExitDialog extends Dialog {

    public static final Companion Companion = new Companion(null);

    public final Activity activity;

    /**
     * Ad slot id, passed unchanged to the native ad request.
     */
    public final String adSlot;

    public MadLayoutExitBinding binding;

    public ExitDialog(Activity activity, String adSlot) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(adSlot, StringDecoder.decode(""));
        this.activity = activity;
        this.adSlot = adSlot;
    }

    /**
     * Throws an uninitialized-property exception instead of returning null when called before
     * onCreate has set the binding.
     */
    public final MadLayoutExitBinding getBinding() {
        MadLayoutExitBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        return binding;
    }

    public final Activity getHostActivity() {
        return this.activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            // A fully transparent ColorDrawable replaces the default dialog background, so only
            // the inflated layout's own shapes are drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        MadLayoutExitBinding inflated = MadLayoutExitBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(inflated, StringDecoder.decode(""));
        this.binding = inflated;
        this.setContentView(this.getBinding().getRoot());
        // Requests an ad 320 dp wide, using the system display density to convert dp to pixels;
        // for example, density 3.0 gives 960 px.
        AdHelper.loadNativeTemplateWithSize(this.adSlot,
                AdSize.width((int) (Resources.getSystem().getDisplayMetrics().density * 320)),
                new AdEventListener() {
            @Override
            public void displayAd(AdInfo info) {
                Intrinsics.checkNotNullParameter(info, StringDecoder.decode(""));
                FrameLayout exitAdContainer = ExitDialog.this.getBinding().exitAdContainer;
                ExitDialog dialog = ExitDialog.this;
                // Posting defers showAd until the container's message queue runs the task on the
                // UI thread.
                exitAdContainer.post(new AdShowTask(info, dialog));
            }
        });
        this.getBinding().uikitTvAdConfirmExit.setOnClickListener(new ExitConfirmListener(this));
        this.getBinding().uikitTvAdContinueBrowsing.setOnClickListener(new ContinueBrowseListener(this));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
