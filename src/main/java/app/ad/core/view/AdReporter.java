package app.ad.core.view;

import android.widget.FrameLayout;

import app.sdk.AdHelper;
import app.sdk.FeedAdListener;

import com.solroto.adsdk.model.AdSize;

/**
 * Shows the native-template ad of a placement in a container.
 */
public final class AdReporter {

    private AdReporter() {
    }

    /* placementRes: the string resource holding the placement id */
    public static void showAd(FrameLayout container, int placementRes, AdSize adSize) {
        AdHelper.loadNativeTemplateWithSize(container.getContext().getString(placementRes), adSize, new FeedAdListener(container));
    }

    public static void loadAd(FrameLayout container, int placementRes, AdSize adSize) {
        showAd(container, placementRes, adSize);
    }
}
