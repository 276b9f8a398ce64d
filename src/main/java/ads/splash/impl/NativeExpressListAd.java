/*
 * Adapts Pangle native express feed ads to the GDT mediation native express interface, delivering
 * every loaded view rather than just one. loadAD builds a screen-width slot and loads through the
 * TTAdNative created in the constructor, but only if a top activity or application context exists.
 * Failures and empty results reach the ADListener as event 1, and success sends event 2, whose
 * single argument is a list of all the ad views. Each ad is rendered with a ListExpressInteraction
 * and, when a top activity exists, a ListDislikeCallback, so later clicks, shows and dislikes flow
 * to the same listener.
 */
package ads.splash.impl;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.cache.ThreadUtils;
import app.cache.AppContextHolder;
import app.cache.ScreenUtils;
import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.mediation.interfaces.BaseNativeExpressAd;
import com.solroto.adsdk.model.ErrorCode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NativeExpressListAd extends BaseNativeExpressAd {

    /**
     * Built from the constructor's context and reused by every loadAD call.
     */
    public final TTAdNative adNative;
    public final String codeId;
    /**
     * Read each time a callback fires; while it is null, load results and interaction events are
     * dropped.
     */
    public ADListener listener;

    public NativeExpressListAd(Context context, ADSize size, String publisherId, String codeId_, String s) {
        super(context, size, publisherId, codeId_, s);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(size, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(publisherId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(codeId_, StringDecoder.decode(""));

        this.codeId = codeId_;
        adNative = TTAdSdk.getAdManager().createAdNative(context);
    }

    @Override
    public int getECPM() {
        return -1;
    }

    @Override
    public void loadAD(int i) {
        // The express width is ScreenUtils.dpToPx of the screen width and the height is 0. The ad
        // count i is passed through unchanged.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(this.codeId)
                .setSupportDeepLink(true)
                .setAdCount(i)
                .setExpressViewAcceptedSize(ScreenUtils.dpToPx(ScreenUtils.getScreenWidth()), 0)
                .setImageAcceptedSize(640, 320)
                .build();

        // This lookup only decides whether the load goes ahead; the context found is not handed to
        // the SDK. When both lookups return null, nothing loads and the listener gets no event.
        Context t = ThreadUtils.getTopActivity();
        if (t == null) {
            t = AppContextHolder.getContext();
        }
        if (t != null) {
            this.adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

                @Override
                public void onError(int i, String s) {
                    Intrinsics.checkNotNullParameter(s, StringDecoder.decode(""));
                    ADListener listener = NativeExpressListAd.this.listener;
                    if (listener != null) {
                        listener.onADEvent(new ADEvent(1, new Object[]{i, s}));
                    }
                }

                @Override
                public void onNativeExpressAdLoad(List<? extends TTNativeExpressAd> adList) {
                    Intrinsics.checkNotNullParameter(adList, StringDecoder.decode(""));
                    // An empty result becomes error event 1 with AD_LOAD_EMPTY's code and message,
                    // instead of a success carrying an empty view list.
                    if (adList.isEmpty()) {
                        ErrorCode errorCode = ErrorCode.AD_LOAD_EMPTY;
                        ADListener listener = NativeExpressListAd.this.listener;
                        if (listener != null) {
                            listener.onADEvent(new ADEvent(
                                    1, new String[]{errorCode.errorCode, errorCode.errorMsg}));
                        }
                        return;
                    }

                    final NativeExpressListAd listAd = NativeExpressListAd.this;
                    for (TTNativeExpressAd ttAd : adList) {
                        // The interaction listener is attached before render(), so callbacks
                        // caused by rendering already have somewhere to go.
                        ttAd.setExpressInteractionListener(new ListExpressInteraction(listAd));

                        ttAd.render();

                        // Without a top activity this ad gets no dislike callback, so event 7
                        // cannot fire for it.
                        Activity activity = ThreadUtils.getTopActivity();
                        if (activity != null) {
                            ttAd.setDislikeCallback(activity, new ListDislikeCallback(listAd));
                        }
                    }

                    ADListener listener = NativeExpressListAd.this.listener;
                    if (listener != null) {
                        // the event carries the whole list of ad views as its single argument
                        List[] eventArgs = new List[1];
                        // The capacity argument only presizes the list. Views are added in adList
                        // order, so three loaded ads give a three-element list in load order.
                        ArrayList<View> views = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(adList, 10));
                        Iterator<? extends TTNativeExpressAd> iterator = adList.iterator();
                        while (iterator.hasNext()) {
                            views.add(iterator.next().getExpressAdView());
                        }
                        eventArgs[0] = views;
                        listener.onADEvent(new ADEvent(2, eventArgs));
                    }
                }
            });
        }
    }

    @Override
    public void loadAD(int i, LoadAdParams loadAdParams) {
        Intrinsics.checkNotNullParameter(loadAdParams, StringDecoder.decode(""));
        // The LoadAdParams argument is null-checked and then ignored.
        this.loadAD(i);
    }

    @Override
    public void setAdListener(ADListener aDListener) {
        Intrinsics.checkNotNullParameter(aDListener, StringDecoder.decode(""));
        // A null listener is rejected here, although the field stays null until this method is
        // called.
        this.listener = aDListener;
    }

    @Override
    public void setMaxVideoDuration(int i) {

    }

    @Override
    public void setMinVideoDuration(int i) {

    }

    @Override
    public void setVideoOption(VideoOption videoOption) {
        // The option is only null-checked and does not change the ad slot.
        Intrinsics.checkNotNullParameter(videoOption, StringDecoder.decode(""));
    }

    @Override
    public void setVideoPlayPolicy(int i) {

    }

    @Override
    public void setECPMLevel(String s) {

    }
}
