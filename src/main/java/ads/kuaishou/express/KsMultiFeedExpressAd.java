/*
 * Adapts the KsAdSDK feed-ad loader to the BaseNativeExpressAd mediation interface, fetching
 * several feed ads for one position in one request. loadAD parses the position ID, asks the SDK
 * load manager for adCount ads and reports through the ADListener in adListener: event type 1 on
 * every failure path, event type 2 with the ads' views on success. Each loaded ad gets a
 * KsMultiFeedInteractionListener that reads the same adListener field.
 */
package ads.kuaishou.express;

import android.content.Context;

import app.platform.sdk.ads.AdReporter;

import app.clean.presenter.CoroutineUtils;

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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class KsMultiFeedExpressAd extends BaseNativeExpressAd {
    public final Context context;
    public final String posId;
    /**
     * First ad of the latest successful load; stays null until a load returns ads, and is what
     * getECPM reads.
     */
    public KsFeedAd feedAd;
    /**
     * Read afresh in every callback rather than captured, so a listener set after loadAD but
     * before the SDK answers still gets the result; while null, events are dropped.
     */
    public ADListener adListener;

    /**
     * appId and the extra string go only to the superclass; the ID passed to AdReporter.init comes
     * from the KS_APPID string resource, and each construction calls it again.
     */
    public KsMultiFeedExpressAd(Context context, ADSize adSize, String appId, String posId, String some) {
        super(context, adSize, appId, posId, some);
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
        KsFeedAd feedAd = this.feedAd;
        return feedAd == null ? -1 : feedAd.getECPM();
    }

    @Override
    public void setECPMLevel(String level) {
    }

    @Override
    public void loadAD(int adCount) {
        long adPositionId;
        // A posId that is not a decimal long, such as "abc", throws NumberFormatException here;
        // the catch sends event 1 with {-1, message} and returns before any SDK request.
        try {
            adPositionId = Long.parseLong(this.posId);
        } catch (Exception error) {
            error.printStackTrace();
            ADListener adListener = this.adListener;
            if (adListener != null) {
                adListener.onADEvent(new ADEvent(1, new Object[]{-1, error.getMessage()}));
            }
            return;
        }
        KsScene ksSceneTemp = new KsScene.Builder(adPositionId).build();
        KsScene ksSceneTemp2 = ksSceneTemp;
        ksSceneTemp2.setAdNum(adCount);
        KsAdSDK.getLoadManager().loadConfigFeedAd(ksSceneTemp2, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, decode(""));
                ADListener callback = KsMultiFeedExpressAd.this.adListener;
                if (callback != null) {
                    callback.onADEvent(new ADEvent(1, new Object[]{code, msg}));
                }
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> list) {
                // A null or empty result counts as failure and sends event 1 with only {-1},
                // unlike onError, which also passes the SDK's code and message.
                if (list == null || list.isEmpty()) {
                    ADListener callback = KsMultiFeedExpressAd.this.adListener;
                    if (callback != null) {
                        callback.onADEvent(new ADEvent(1, new Integer[]{-1}));
                    }
                } else {
                    KsMultiFeedExpressAd expressAd = KsMultiFeedExpressAd.this;
                    Iterator<KsFeedAd> iterator = list.iterator();
                    // Every returned ad, not just the first, gets its own interaction listener
                    // bound to this adapter.
                    while (iterator.hasNext()) {
                        iterator.next().setAdInteractionListener(new KsMultiFeedInteractionListener(expressAd));
                    }
                    KsMultiFeedExpressAd.this.feedAd = list.get(0);
                    ADListener callback = expressAd.adListener;
                    if (callback != null) {
                        List[] lists = new List[1];
                        // One view per loaded ad in the SDK's list order, wrapped as the only
                        // element of a List array for event 2; three ads give lists[0] holding
                        // three views.
                        List viewsArray = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(list, 10));
                        Iterator<KsFeedAd> iter = list.iterator();
                        while (iter.hasNext()) {
                            viewsArray.add(iter.next().getFeedView(expressAd.getContext()));
                        }
                        lists[0] = viewsArray;
                        callback.onADEvent(new ADEvent(2, lists));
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
