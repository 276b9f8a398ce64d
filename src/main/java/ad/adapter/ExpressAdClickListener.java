/*
 * Turns a TopOn close-button click on an express ad into an ADEvent of type 7 for the wrapper's
 * listener, if one is set at that moment.
 */
package ad.adapter;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.qq.e.comm.adevent.ADEvent;
import com.anythink.nativead.api.ATNativeDislikeListener;

public final class ExpressAdClickListener extends ATNativeDislikeListener {
    public final NativeExpressAdWrapper expressAd;

    public ExpressAdClickListener(NativeExpressAdWrapper nativeExpressAdWrapper) {
        this.expressAd =  nativeExpressAdWrapper;
    }

    @Override
    public void onAdCloseButtonClick(ATNativeAdView aTNativeAdView, ATAdInfo adItem) {
        if (null != expressAd.adListener) {
            expressAd.adListener.onADEvent(new ADEvent(7));
        }
    }
}
