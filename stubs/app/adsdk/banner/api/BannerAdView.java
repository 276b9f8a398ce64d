// Stand-in for the app-named mirror of the TopOn ad SDK (app.adsdk.*; not served here): the view a banner is shown
// in; every load answers "no ad" (onLoadResult false, then onLoadError) on the main thread and the view stays empty.
package app.adsdk.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import app.adsdk.core.common.AdErrorInfo;

public class BannerAdView extends FrameLayout {

    public String unitId;
    private BannerAdListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.unitId = placementId;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(boolean preload) {
        new Handler(Looper.getMainLooper()).post(() -> {
            BannerAdListener l = listener;
            if (l != null) {
                l.onLoadResult(false, null, false);
                l.onLoadError(new AdErrorInfo("no ad"));
            }
        });
    }
}
