/*
 * Adapts the KsAdSDK feed-ad loader to the BaseNativeExpressAd mediation interface for one ad at a
 * time. loadAD parses the position ID, requests adCount ads and keeps only the first: it stores it
 * in feedAd, attaches a KsSingleFeedInteractionListener to it and sends event type 2 with a
 * one-element View array. Every failure path sends event type 1 to the ADListener in adListener,
 * which each callback reads when it fires.
 */
package ads.kuaishou.express;

import android.content.Context;
import android.view.View;

import app.platform.sdk.ads.AdReporter;

import app.cache.Logger2;

import static app.core.StringDecoder.decode;

import com.jinshi.jz.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.mediation.interfaces.BaseNativeExpressAd;

import java.util.List;

public final class KsSingleFeedExpressAd extends BaseNativeExpressAd {
    public final Context context;
    public final String posId;
    /**
     * Set to the first ad of the latest non-empty load; getECPM returns -1 while it is null.
     */
    public KsFeedAd feedAd;
    public ADListener adListener;

    /**
     * Only context and posId are kept; the ID given to AdReporter.init comes from the KS_APPID
     * string resource, not from appId.
     */
    public KsSingleFeedExpressAd(Context context, ADSize adSize, String appId, String posId, String extra) {
        super(context, adSize, appId, posId, extra);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, decode(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adSize, decode(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appId, decode(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(posId, decode(""));
        this.context = context;
        this.posId = posId;
        AdReporter.init(context.getString(R.string.KS_APPID));
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getECPM() {
        KsFeedAd feedAdTemp = this.feedAd;
        return feedAdTemp == null ? -1 : feedAdTemp.getECPM();
    }

    @Override
    public void setECPMLevel(String level) {
    }

    @Override
    public void loadAD(int adCount) {
        long adPositionId;
        try {
            // A non-numeric posId such as "abc" throws here; the catch reports event 1 with {-1,
            // message} and skips the SDK request.
            adPositionId = Long.parseLong(this.posId);
        } catch (Exception error) {
            error.printStackTrace();
            ADListener callback = this.adListener;
            if (callback != null) {
                callback.onADEvent(new ADEvent(1, new Object[]{-1, error.getMessage()}));
            }
            return;
        }
        KsScene ksScene = new KsScene.Builder(adPositionId).build();
        KsScene ksSceneTemp = ksScene;
        ksSceneTemp.setAdNum(adCount);
        KsAdSDK.getLoadManager().loadConfigFeedAd(ksSceneTemp, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, decode(""));
                // Logs the SDK error code and message at debug level before passing both on in
                // event 1.
                Logger2.logDebug(decode("") + code + decode("") + msg);
                ADListener adListenerTemp = KsSingleFeedExpressAd.this.adListener;
                if (adListenerTemp != null) {
                    ADEvent adEventTemp = new ADEvent(1, new Object[]{code, msg});
                    adListenerTemp.onADEvent(adEventTemp);
                }
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> list) {
                // Null or empty results send event 1 carrying only {-1}.
                if (list == null || list.isEmpty()) {
                    ADListener adListenerTemp = KsSingleFeedExpressAd.this.adListener;
                    if (adListenerTemp != null) {
                        ADEvent adEventTemp = new ADEvent(1, new Integer[]{-1});
                        adListenerTemp.onADEvent(adEventTemp);
                    }
                } else {
                    KsSingleFeedExpressAd expressAd = KsSingleFeedExpressAd.this;
                    expressAd.feedAd = list.get(0);
                    KsFeedAd feedAdTemp = expressAd.feedAd;
                    // Guards against a null first element; without this listener the ad's show,
                    // click and dislike callbacks would not reach adListener.
                    if (feedAdTemp != null) {
                        feedAdTemp.setAdInteractionListener(new KsSingleFeedInteractionListener(expressAd));
                    }
                    ADListener adListenerTemp = KsSingleFeedExpressAd.this.adListener;
                    if (adListenerTemp != null) {
                        // With three ads returned, only the view of list.get(0) is sent; the other
                        // two get no listener and no view.
                        ADEvent adEventTemp = new ADEvent(2, new View[]{
                                list.get(0).getFeedView(KsSingleFeedExpressAd.this.getContext())
                        });
                        adListenerTemp.onADEvent(adEventTemp);
                    }
                }
            }
        });
    }

    @Override
    public void loadAD(int adCount, LoadAdParams loadAdParams) {
        loadAD(adCount);
    }

    @Override
    public void setMaxVideoDuration(int duration) {
    }

    @Override
    public void setMinVideoDuration(int duration) {
    }

    @Override
    public void setVideoPlayPolicy(int playPolicy) {
    }

    @Override
    public void setAdListener(ADListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void setVideoOption(VideoOption videoOption) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoOption, decode(""));
    }
}
