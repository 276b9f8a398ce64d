/*
 * Forwards a user's dislike choice on a banner ad to the listener of the owning
 * NativeExpressBannerAd as event code 7. Showing or cancelling the dislike dialog does nothing.
 */
package ads.splash.impl;

import common.event.EventSender;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.qq.e.comm.adevent.ADListener;

public final class BannerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    public final NativeExpressBannerAd ad;

    public BannerDislikeCallback(NativeExpressBannerAd ad) {
        this.ad = ad;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSelected(int i, String s, boolean b) {
        // The listener is read when the callback fires, so one set after loading still gets the
        // event; a null listener drops it.
        ADListener aDListener = ad.listener;
        if (aDListener != null) {
            EventSender.send(7, aDListener);
        }
    }
}
