/*
 * Forwards interaction callbacks from each feed ad of a KsMultiFeedExpressAd to that adapter's
 * current ADListener through EventSender: show as code 5, click as code 6, dislike as code 7.
 */
package ads.kuaishou.express;

import common.event.EventSender;

import com.kwad.sdk.api.KsFeedAd;
import com.qq.e.comm.adevent.ADListener;

public final class KsMultiFeedInteractionListener implements KsFeedAd.AdInteractionListener {
    public final KsMultiFeedExpressAd ad;

    public KsMultiFeedInteractionListener(KsMultiFeedExpressAd ksMultiFeedExpressAd) {
        this.ad = ksMultiFeedExpressAd;
    }

    @Override
    public void onAdClicked() {
        // The adapter's field is read on each callback, so a listener replaced after loading gets
        // later events; with none set, the event is dropped.
        ADListener adListenerTemp = this.ad.adListener;
        if (adListenerTemp != null) {
            EventSender.sendEvent(6, adListenerTemp);
        }
    }

    @Override
    public void onAdShow() {
        ADListener adListenerTemp = this.ad.adListener;
        if (adListenerTemp != null) {
            EventSender.sendEvent(5, adListenerTemp);
        }
    }

    @Override
    public void onDislikeClicked() {
        ADListener adListenerTemp = this.ad.adListener;
        if (adListenerTemp != null) {
            EventSender.sendEvent(7, adListenerTemp);
        }
    }
}
