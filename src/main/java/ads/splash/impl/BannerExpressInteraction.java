/*
 * Relays click and show callbacks from a rendered banner express ad to the owning
 * NativeExpressBannerAd's listener through EventSender, as event codes 6 and 5. Render success and
 * render failure are ignored, so a failed render raises no event here.
 */
package ads.splash.impl;

import android.view.View;

import common.event.EventSender;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.comm.adevent.ADListener;

public final class BannerExpressInteraction implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final NativeExpressBannerAd ad;

    public BannerExpressInteraction(NativeExpressBannerAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdClicked(View view, int type) {
        // A null listener at click time drops the event without error.
        ADListener aDListener = ad.listener;
        if (aDListener != null) {
            EventSender.send(6, aDListener);
        }
    }

    @Override
    public void onAdShow(View view, int type) {
        ADListener aDListener = ad.listener;
        if (aDListener != null) {
            EventSender.send(5, aDListener);
        }
    }

    @Override
    public void onRenderFail(View view, String errorMsg, int code) {

    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {

    }
}
