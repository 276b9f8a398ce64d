/*
 * Adapts Pangle banner express ads to the GDT mediation native express interface. loadAD builds a
 * slot sized to the screen width and requests banners through a TTAdNative made for the top
 * activity, or else for the application context. It reports to the single ADListener as ADEvent
 * code 1 with an error code and message on failure or an empty result, and code 2 with the first
 * ad's view on success. Each returned ad gets a BannerExpressInteraction, is rendered, and gets a
 * BannerDislikeCallback when a top activity exists, so later clicks, shows and dislikes reach the
 * same listener.
 */
package ads.splash.impl;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.cache.ThreadUtils;
import app.cache.AppContextHolder;
import app.cache.ScreenUtils;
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

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NativeExpressBannerAd extends BaseNativeExpressAd {

    /**
     * Taken from the fourth constructor argument and used as the slot's code id.
     */
    public final String codeId;
    public final TTAdNative adNative;
    /**
     * Read each time a callback fires; while it is null, load results and later interaction events
     * are dropped.
     */
    public ADListener listener;

    public NativeExpressBannerAd(Context context, ADSize size, String pSlotId, String rlId, String value) {
        super(context, size, pSlotId, rlId, value);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(size, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(pSlotId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(rlId, StringDecoder.decode(""));

        this.codeId = rlId;
        adNative = TTAdSdk.getAdManager().createAdNative(context);
    }

    @Override
    public int getECPM() {
        return -1;
    }

    @Override
    public void loadAD(int count) {
        // The express width is ScreenUtils.dpToPx of the screen width and the height is 0. The
        // requested count is passed through unchanged.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(this.codeId)
                .setSupportDeepLink(true)
                .setAdCount(count)
                .setExpressViewAcceptedSize(ScreenUtils.dpToPx(ScreenUtils.getScreenWidth()), 0)
                .setImageAcceptedSize(640, 320)
                .build();
        // The top activity is preferred, with the application context as fallback. If both are
        // null, nothing is loaded and the listener never hears about it.
        Context t = ThreadUtils.getTopActivity();
        if (t == null) {
            t = AppContextHolder.getContext();
        }
        if (t != null) {
            TTAdSdk.getAdManager().createAdNative(t)
                    .loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

                        @Override
                        public void onError(int i, String s) {
                            Intrinsics.checkNotNullParameter(s, StringDecoder.decode(""));
                            ADListener aDListener = listener;
                            if (aDListener != null) {
                                // Error event 1 carries the SDK's integer code and message as an
                                // Object array.
                                aDListener.onADEvent(new ADEvent(1, new Object[]{i, s}));
                            }
                        }

                        @Override
                        public void onNativeExpressAdLoad(List<? extends TTNativeExpressAd> list) {
                            Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
                            // An empty result is reported as error event 1 using AD_LOAD_EMPTY's
                            // code and message strings, so the listener sees a failure rather than
                            // a success with no view.
                            if (list.isEmpty()) {
                                ErrorCode e = ErrorCode.AD_LOAD_EMPTY;
                                ADListener aDListener = listener;
                                if (aDListener != null) {
                                    aDListener.onADEvent(new ADEvent(
                                            1,
                                            new String[]{e.errorCode, e.errorMsg}
                                    ));
                                }
                                return;
                            }

                            NativeExpressBannerAd bannerAd = NativeExpressBannerAd.this;
                            for (TTNativeExpressAd ttNativeExpressAd : list) {
                                // The interaction listener is attached before render(), so any
                                // callbacks that rendering triggers already have somewhere to go.
                                ttNativeExpressAd.setExpressInteractionListener(new BannerExpressInteraction(bannerAd));

                                ttNativeExpressAd.render();

                                // A dislike callback needs an activity. Without a top activity
                                // this ad gets none, and event 7 can never fire for it.
                                Activity topActivity = ThreadUtils.getTopActivity();
                                if (topActivity != null) {
                                    ttNativeExpressAd.setDislikeCallback(
                                            topActivity,
                                            new BannerDislikeCallback(bannerAd)
                                    );
                                }
                            }

                            ADListener aDListener = listener;
                            if (aDListener != null) {
                                // Success event 2 carries only the first ad's view even when
                                // several were requested. For example, a count of 3 that returns
                                // three ads still hands back only list.get(0)'s view.
                                aDListener.onADEvent(new ADEvent(
                                        2,
                                        new View[]{list.get(0).getExpressAdView()}
                                ));
                            }
                        }
                    });
        }
    }

    @Override
    public void loadAD(int i, LoadAdParams loadAdParams) {
        Intrinsics.checkNotNullParameter(loadAdParams, StringDecoder.decode(""));
        // The LoadAdParams argument is null-checked and then ignored; loading proceeds exactly as
        // in loadAD(int).
        this.loadAD(i);
    }

    @Override
    public void setAdListener(ADListener aDListener) {
        Intrinsics.checkNotNullParameter(aDListener, StringDecoder.decode(""));
        // A null listener is rejected here, although the field can still be null if this method is
        // never called.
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
        // The option is only null-checked and has no effect on the ad slot.
        Intrinsics.checkNotNullParameter(videoOption, StringDecoder.decode(""));
    }

    @Override
    public void setVideoPlayPolicy(int i) {

    }

    @Override
    public void setECPMLevel(String s) {

    }
}
