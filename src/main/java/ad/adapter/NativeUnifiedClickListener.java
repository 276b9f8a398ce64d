/*
 * Forwards a TopOn close-button click on a unified ad to the NativeUnifiedAdWrapper's listener as
 * an ADEvent of type 7. The listener is read at click time, so nothing is sent if none is set.
 */
package ad.adapter;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.qq.e.comm.adevent.ADEvent;
import com.anythink.nativead.api.ATNativeDislikeListener;

public final class NativeUnifiedClickListener extends ATNativeDislikeListener {
    public final NativeUnifiedAdWrapper nativeUnifiedAd;

    public NativeUnifiedClickListener(NativeUnifiedAdWrapper nativeUnifiedADData) {
        this.nativeUnifiedAd = nativeUnifiedADData;
    }

    @Override
    public void onAdCloseButtonClick(ATNativeAdView aTNativeAdView, ATAdInfo adItem) {
        if (null != nativeUnifiedAd.adListener) {
            nativeUnifiedAd.adListener.onADEvent(new ADEvent(7));
        }


    }

}
