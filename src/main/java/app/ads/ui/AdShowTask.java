/*
 * Runnable that renders an already loaded ad into the exit dialog's ad container. The dialog posts
 * it to that container, so showAd runs from the container's message queue and not inside the ad
 * callback.
 */
package app.ads.ui;

import android.widget.FrameLayout;

import com.solroto.adsdk.model.AdInfo;

import app.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class AdShowTask implements Runnable {
    public final AdInfo adInfo;
    public final ExitDialog dialog;

    public AdShowTask(AdInfo adInfo, ExitDialog dialog) {
        this.adInfo = adInfo;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        AdInfo info = this.adInfo;
        ExitDialog exitDialog = this.dialog;
        Intrinsics.checkNotNullParameter(info, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(exitDialog, StringDecoder.decode(""));
        // getBinding throws if the dialog's onCreate has not inflated the layout yet, so this task
        // must only run after the dialog is created.
        FrameLayout exitAdContainer = exitDialog.getBinding().exitAdContainer;
        Intrinsics.checkNotNullExpressionValue(exitAdContainer, StringDecoder.decode(""));
        info.showAd(exitAdContainer);
    }
}
