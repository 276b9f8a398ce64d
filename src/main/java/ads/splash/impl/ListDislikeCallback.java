/*
 * Forwards a user's dislike choice on a feed ad to the listener of the owning NativeExpressListAd
 * as event code 7. Showing or cancelling the dislike dialog does nothing.
 */
package ads.splash.impl;

import common.event.EventSender;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.qq.e.comm.adevent.ADListener;

public final class ListDislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    public final NativeExpressListAd ad;

    public ListDislikeCallback(NativeExpressListAd ad) {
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
        // The listener is read when the callback fires; a null listener drops the event.
        ADListener aDListener = ad.listener;
        if (aDListener != null) {
            EventSender.send(7, aDListener);
        }
    }
}
