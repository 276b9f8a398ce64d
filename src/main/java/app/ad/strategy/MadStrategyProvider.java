/*
 * Loads ads for a placement. loadAd launches a GoCoroutine on a main-dispatcher scope, and that
 * coroutine calls loadAdSuspend. loadAdSuspend checks the global ad switch and may reuse a cached
 * AdInfo. Otherwise it finds the placement's layer model in memory, then in MMKV, else builds a
 * one-source default, and runs a LoadResCoroutine under the layer's timeout. That coroutine calls
 * one of six per-type loaders for each source. Each loader builds the adapter for the source's
 * union, runs a status coroutine under the source timeout and, on success, fills the shared AdInfo
 * and calls displayAd. Outcomes reach the caller only through the listener, with AdReporter
 * informed of successes and failures.
 */
package app.ad.strategy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.View;

import ads.interstitial.BaiduInterstitialAd;
import ads.kuaishou.express.KsInterstitialAd;
import ads.kuaishou.express.KsMultiFeedExpressAd;
import ads.kuaishou.express.KsSingleFeedExpressAd;
import ads.kuaishou.express.KsSplashAd;
import ads.kuaishou.express.RewardAd;
import ads.rewardvideo.RewardVideoAdWrapper;
import ads.splash.impl.FullScreenInterstitialAd;
import ads.splash.impl.NativeExpressBannerAd;
import ads.splash.impl.NativeExpressListAd;
import ads.splash.impl.RewardVideoAd;
import ads.splash.impl.SplashAdWrapper;
import ads.splashscreen.BaiduSplashAd;
import ad.adapter.InterstitialAd;
import ad.adapter.NativeExpressAd;
import ad.adapter.NativeExpressAdWrapper;
import ad.adapter.NativeUnifiedAdWrapper;
import ad.adapter.RewardVideoAdapter;
import ad.adapter.SplashAdAdapter;
import ad.adapter.gdt.GdtBannerAd;
import ad.adapter.gdt.GdtInterstitialAd;
import ad.adapter.gdt.GdtNativeExpressAd;
import ad.adapter.gdt.GdtRewardVideoAd;
import ad.adapter.gdt.GdtSplashAd;
import ad.callback.AdEventListener;
import app.ad.feed.BaiduBannerExpressAd;
import app.ad.feed.BaiduFeedExpressAd;
import app.cache.AppContextHolder;
import app.cache.Logger2;
import app.cache.MmkvStore;
import app.cache.ThreadUtils;
import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;
import app.report.AdReporter;
import app.common.EventSender;
import track.event.EventTracker;
import sdk.report.LogReporter;

import cn.solroto.api.model.TrackEventParam;
import cn.solroto.config.ConfigManager;

import com.jinshi.jz.R;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.mediation.interfaces.BaseInterstitialAd;
import com.qq.e.mediation.interfaces.BaseNativeExpressAd;
import com.qq.e.mediation.interfaces.BaseRewardAd;
import com.qq.e.mediation.interfaces.BaseSplashAd;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;
import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.model.AdType;
import com.solroto.adsdk.model.ErrorCode;
import com.tencent.mmkv.MMKV;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.TimeoutKt;

/**
 * Loads ads for a placement, trying each configured ad source of the placement in turn.
 */
public final class MadStrategyProvider {
    /**
     * Single shared instance; the per-type loaders are static and receive it as their first
     * argument.
     */
    public static final MadStrategyProvider INSTANCE = new MadStrategyProvider();
    /**
     * Every load started by loadAd runs in this one scope on the main dispatcher, so loadAdSuspend
     * and the loaders it reaches start there.
     */
    public static final CoroutineScope scope = CoroutineUtils.createScope(kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher);

    /**
     * Returns at once; the outcome arrives only through the listener's displayAd or onAdEvent.
     */
    public final void loadAd(String placementId, AdSize size, AdType adType, AdEventListener listener) {
        CoroutineUtils.launch$default(scope, null, null, new GoCoroutine(placementId, size, adType, listener, null), 3, null);
    }

    /**
     * Suspending body of one load. It returns Unit or the suspension marker and reports through
     * the listener: displayAd on success, whether from cache or from a loader, otherwise onAdEvent
     * with CONFIG_CLOSED, AD_POSITION_NOT_AVAILABLE, AD_LOAD_EMPTY or AD_REQUEST_TIME_OUT. When
     * resumed through its own frame, the arguments are null, and placement and listener are read
     * back from the frame.
     */
    public final Object loadAdSuspend(String placementId, AdSize size, AdType adType, AdEventListener listener, boolean canFromCache, Continuation<? super Unit> continuation) {
        // These copies are overwritten from the frame on resumption, so the code after the timed
        // walk must use them and not the parameters.
        String resumedPlacementId = placementId;
        AdEventListener resumedListener = listener;
        // Frame that keeps placement, listener and layer reference across the single suspension
        // point at withTimeout.
        @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider", f = "MadStrategyProvider.kt", l = 115, m = "goKt")
        final class LoadAdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
            public Object savedPlacementId;
            public Object savedListener;
            public Object savedLayerRef;
            public Object result;
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The high bit tells loadAdSuspend that this call resumes its own frame rather
                // than starting afresh with a caller's frame of the same class.
                label |= 0x80000000;
                // The arguments are null because the resumed path takes everything it needs from
                // this frame.
                return MadStrategyProvider.this.loadAdSuspend(null, null, null, null, false, this);
            }

            public LoadAdContinuation(Continuation continuation) {
                super(continuation);
            }
        }
        LoadAdContinuation frame;
        // reuse the continuation when this call resumes it
        resolveFrame:
        {
            // A continuation of this class without the high bit belongs to a caller, so it is
            // wrapped in a new frame instead of being reused.
            if (continuation instanceof LoadAdContinuation) {
                frame = (LoadAdContinuation) continuation;
                int resumedLabel = frame.label;
                // Clears the bit again: a label of 1 arrives as 0x80000001, and subtracting
                // Integer.MIN_VALUE turns it back into 1.
                if ((resumedLabel & 0x80000000) != 0) {
                    frame.label = resumedLabel - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new LoadAdContinuation(continuation);
        }
        Object result = frame.result;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        ObjectRef<AdLayerModel> listResponse;
        Exception failure;
        timedOut:
        {
            // State 1 means the timed source walk has just finished; any other non-zero state
            // cannot occur and throws.
            if (state != 0) {
                if (state != 1) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                listResponse = (ObjectRef<AdLayerModel>) frame.savedLayerRef;
                resumedListener = (AdEventListener) frame.savedListener;
                resumedPlacementId = (String) frame.savedPlacementId;
                try {
                    // A failure delivered on resumption, such as the layer timeout, is sent to the
                    // time-out report at the end.
                    CoroutineUtils.throwOnFailure(result);
                } catch (Exception e) {
                    failure = e;
                    break timedOut;
                }
            } else {
                CoroutineUtils.throwOnFailure(result);
                // When the app config switches all ads off, nothing is loaded and AdReporter is
                // not told.
                if (!ConfigManager.INSTANCE.getAppConfig().getTotalOpen()) {
                    ErrorCode errorCode = ErrorCode.CONFIG_CLOSED;
                    listener.onAdEvent(errorCode.errorCode, errorCode.errorMsg);
                    return Unit.INSTANCE;
                }
                // Every request that passes the config check is logged, recorded and tracked here
                // before the cache check, so cache hits are counted too.
                Logger2.logDebug(StringDecoder.decode("") + placementId);
                LogReporter.INSTANCE.record(EventSender.builderOf(placementId).append(StringDecoder.decode("")).toString());
                EventTracker.INSTANCE.track(TrackEventParam.ad(StringDecoder.decode(""), placementId));
                AdLayerModel model = null;
                // A cached AdInfo is consulted only when the caller allows it, and GoCoroutine
                // always does.
                if (canFromCache) {
                    AdInfo adInfo = AdCache.adCache.get(placementId);
                    // a cached ad is only reused within an hour of loading and while still valid
                    if (adInfo == null || !(System.currentTimeMillis() - adInfo.getLoadTime() <= TimeUnit.HOURS.toMillis(1L)
                            && adInfo.isValid())) {
                        adInfo = null;
                    }
                    // Example: an ad loaded 59 minutes ago that is still valid is shown at once;
                    // at 61 minutes, or once it is invalid, it is ignored and a fresh load
                    // follows.
                    if (adInfo != null) {
                        Logger2.logDebug(StringDecoder.decode("") + placementId + StringDecoder.decode("") + adInfo.getAdType() + "" + adInfo.getAdPositionId());
                        // A cache hit counts as a success for AdReporter without any loader
                        // running.
                        AdReporter.reportSuccess(placementId);
                        // The listener receives the ad first and is then set as the cached ad's
                        // callback; the entry itself stays in AdCache.
                        listener.displayAd(adInfo);
                        adInfo.setCacheCallback(listener);
                        return Unit.INSTANCE;
                    }
                }
                // Boxed so that LoadResCoroutine and the reports after the timed walk read the
                // same layer model.
                listResponse = new ObjectRef<>();
                Map<String, AdLayerModel> layerCache = AdCache.layerModelCache;
                AdLayerModel cachedLayer = layerCache.get(placementId);
                // Lookup order is the in-memory layer cache, then the MMKV store under a key built
                // from the placement id, then the built-in default below.
                if (cachedLayer != null) {
                    model = cachedLayer;
                } else {
                    String key = StringDecoder.decode("") + placementId;
                    MMKV mmkv = MMKV.mmkvWithID(MmkvStore.storeId, 2);
                    String json;
                    if (mmkv.containsKey(key)) {
                        json = mmkv.decodeString(key);
                    } else {
                        json = null;
                    }
                    if (json != null) {
                        // The stored JSON is parsed with the shared Gson instance, and the parsed
                        // model is used even when its list is empty.
                        model = AdCache.gson.fromJson(json, AdLayerModel.class);
                        // Only a layer with at least one source is kept in memory. An empty stored
                        // layer is read from MMKV again on the next request and fails below as not
                        // available.
                        if (!model.getAd_list().isEmpty()) {
                            layerCache.put(placementId, model);
                        }
                    }
                }
                listResponse.element = model;
                // Fallback layer with one source whose code id is the placement id, both durations
                // 60 000 ms, and an ad type taken from the first of AD_START_SLOTS,
                // CHAT_BANNER_SLOTS, HOME_INSERT_SLOTS and REWARD_SLOTS that contains the
                // placement. If no set contains it, the caller's adType is used.
                if (model == null) {
                    listResponse.element = AdSlotConfig.AD_START_SLOTS.contains(placementId)
                            ? new AdLayerModel(placementId, 60 * 1000L, 60 * 1000L, AdType.SPLASH,
                            CoroutineUtils.listOf(new AdCodeIdModel(StringDecoder.decode(""), placementId)))
                            : AdSlotConfig.CHAT_BANNER_SLOTS.contains(placementId)
                            ? new AdLayerModel(placementId, 60 * 1000L, 60 * 1000L, AdType.BANNER,
                            CoroutineUtils.listOf(new AdCodeIdModel(StringDecoder.decode(""), placementId)))
                            : AdSlotConfig.HOME_INSERT_SLOTS.contains(placementId)
                            ? new AdLayerModel(placementId, 60 * 1000L, 60 * 1000L, AdType.INTERACTION,
                            CoroutineUtils.listOf(new AdCodeIdModel(StringDecoder.decode(""), placementId)))
                            : AdSlotConfig.REWARD_SLOTS.contains(placementId)
                            ? new AdLayerModel(placementId, 60 * 1000L, 60 * 1000L, AdType.REWARD_VIDEO,
                            CoroutineUtils.listOf(new AdCodeIdModel(StringDecoder.decode(""), placementId)))
                            : new AdLayerModel(placementId, 60 * 1000L, 60 * 1000L, adType,
                            CoroutineUtils.listOf(new AdCodeIdModel(StringDecoder.decode(""), placementId)));
                }
                // Can be true only for a layer read from MMKV, because the fallback always has one
                // source and the memory cache holds no empty layers.
                if (((AdLayerModel) listResponse.element).getAd_list().isEmpty()) {
                    ErrorCode notAvailable = ErrorCode.AD_POSITION_NOT_AVAILABLE;
                    listener.onAdEvent(notAvailable.errorCode, notAvailable.errorMsg);
                    Logger2.logDebug(StringDecoder.decode("") + placementId + StringDecoder.decode(""));
                    AdReporter.reportFailure(placementId, notAvailable.errorCode, notAvailable.errorMsg);
                    return Unit.INSTANCE;
                }
                Logger2.logDebug(StringDecoder.decode("") + placementId + StringDecoder.decode("") + ((AdLayerModel) listResponse.element).getAd_type() + "" + ((AdLayerModel) listResponse.element).getAd_list());
                // One AdInfo is shared by every source attempt; a successful loader sets its
                // union, code id and view or adapter before calling displayAd.
                AdInfo adInfo = new AdInfo(placementId, ((AdLayerModel) listResponse.element).getAd_type(), size, "", "", null, null, null, null, false);
                try {
                    // The layer timeout bounds the whole walk over all sources, while each loader
                    // applies its own per-source timeout inside that walk.
                    long timeout = ((AdLayerModel) listResponse.element).getTimeout();
                    LoadResCoroutine loadResCoroutine = new LoadResCoroutine(listResponse, size, listener, adInfo, null);
                    // Saved before withTimeout so the resumed call can report against the right
                    // placement and listener.
                    frame.savedPlacementId = placementId;
                    frame.savedListener = listener;
                    frame.savedLayerRef = listResponse;
                    frame.label = 1;
                    result = TimeoutKt.withTimeout(timeout, loadResCoroutine, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    // Any exception from starting the timed walk is treated like the timeout and
                    // reported as AD_REQUEST_TIME_OUT.
                    failure = e;
                    break timedOut;
                }
            }
            try {
                // TRUE means a loader has already called displayAd, so only logging and the
                // success report remain.
                if ((Boolean) result) {
                    Logger2.logDebug(new StringBuilder().append(StringDecoder.decode("")).append(resumedPlacementId).append('/')
                            .append(((AdLayerModel) listResponse.element).getAd_type()).append('/')
                            .append(((AdLayerModel) listResponse.element).getAd_list()).toString());
                    AdReporter.reportSuccess(resumedPlacementId);
                    return Unit.INSTANCE;
                }
            } catch (Exception e) {
                // A result that cannot be read as a Boolean also goes to the time-out report.
                failure = e;
                break timedOut;
            }
            // The walk ended without an ad before the timeout, either because every source failed
            // or because the job stopped being active.
            ErrorCode loadEmpty = ErrorCode.AD_LOAD_EMPTY;
            resumedListener.onAdEvent(loadEmpty.errorCode, loadEmpty.errorMsg);
            AdReporter.reportFailure(resumedPlacementId, loadEmpty.errorCode, loadEmpty.errorMsg);
            return Unit.INSTANCE;
        }
        // Reached only through break timedOut; failure holds the exception for the error log.
        ErrorCode requestTimeOut = ErrorCode.AD_REQUEST_TIME_OUT;
        resumedListener.onAdEvent(requestTimeOut.errorCode, requestTimeOut.errorMsg);
        AdReporter.reportFailure(resumedPlacementId, requestTimeOut.errorCode, requestTimeOut.errorMsg);
        // listResponse is set on every path that reaches here, from the frame when resumed or
        // directly before withTimeout.
        Logger2.logError(StringDecoder.decode("") + resumedPlacementId + StringDecoder.decode("") + ((AdLayerModel) listResponse.element).getAd_type() + "" + ((AdLayerModel) listResponse.element).getAd_list(), failure);
        return Unit.INSTANCE;
    }

    /**
     * Tries one source for a native express layer. It needs a foreground Activity and a union that
     * matches one of five known unions; otherwise it returns FALSE without waiting. A
     * NativeTemplateViewCoroutine is then run under the layer's source timeout. If it yields a
     * non-null View, the View is set on the AdInfo and passed to displayAd, and the loader returns
     * TRUE.
     */
    public static final Object loadNativeExpressAd(MadStrategyProvider madStrategyProvider, AdLayerModel adLayerModel, AdCodeIdModel adCodeIdModel, AdEventListener adEventListener, AdInfo adInfo, Continuation continuation) {
        LoadBannerContinuation frame;
        resolveFrame:
        {
            // Same own-frame test as in loadAdSuspend: the high bit is set only when this frame is
            // being resumed.
            if (continuation instanceof LoadBannerContinuation) {
                frame = (LoadBannerContinuation) continuation;
                int resumedLabel = frame.label;
                if ((resumedLabel & Integer.MIN_VALUE) != 0) {
                    frame.label = resumedLabel - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new LoadBannerContinuation(madStrategyProvider, continuation);
        }
        Object result = frame.result;
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        View view = null;
        BaseNativeExpressAd nativeExpressAd = null;
        AdLayerModel layerModel;
        AdCodeIdModel codeIdModel;
        AdEventListener listener;
        AdInfo info;
        if (state == 0) {
            CoroutineUtils.throwOnFailure(result);
            Activity topActivity = ThreadUtils.getTopActivity();
            if (topActivity == null) {
                return Boolean.FALSE;
            }
            String union = adCodeIdModel.getUnion();
            String code_id = adCodeIdModel.getCode_id();
            // The hashCode switch narrows the union, and the equals check in each case confirms it
            // because different strings can share a hash; a mismatch leaves the adapter null.
            switch (union.hashCode()) {
                case -1378108603: {
                    if (!union.equals(StringDecoder.decode(""))) {
                        nativeExpressAd = null;
                        break;
                    }
                    // Fixed size arguments -1 and -2 are passed instead of an AdSize, since this
                    // loader receives none.
                    ADSize expressSize = new ADSize(-1, -2);
                    String string = topActivity.getString(R.string.BQT_APPID);
                    nativeExpressAd = new BaiduFeedExpressAd(topActivity, expressSize, string, code_id, "");
                    break;
                }
                case 110546420: {
                    if (!union.equals(StringDecoder.decode(""))) {
                        nativeExpressAd = null;
                        break;
                    }
                    ADSize expressSize = new ADSize(-1, -2);
                    String string = topActivity.getString(R.string.TOPON_APPID);
                    nativeExpressAd = new NativeExpressAdWrapper(topActivity, expressSize, string, code_id, "");
                    break;
                }
                case 1080628670: {
                    if (!union.equals(StringDecoder.decode(""))) {
                        nativeExpressAd = null;
                        break;
                    }
                    ADSize expressSize = new ADSize(-1, -2);
                    String string = topActivity.getString(R.string.YLH_APPID);
                    nativeExpressAd = new GdtNativeExpressAd(topActivity, expressSize, string, code_id, "");
                    break;
                }
                case 1138387213: {
                    if (!union.equals(StringDecoder.decode(""))) {
                        nativeExpressAd = null;
                        break;
                    }
                    ADSize expressSize = new ADSize(-1, -2);
                    String string = topActivity.getString(R.string.KS_APPID);
                    nativeExpressAd = new KsMultiFeedExpressAd(topActivity, expressSize, string, code_id, "");
                    break;
                }
                case 1732951811: {
                    if (!union.equals(StringDecoder.decode(""))) {
                        nativeExpressAd = null;
                        break;
                    }
                    ADSize expressSize = new ADSize(-1, -2);
                    String string = topActivity.getString(R.string.CSJ_APPID);
                    nativeExpressAd = new NativeExpressListAd(topActivity, expressSize, string, code_id, "");
                    break;
                }
                default:
                    nativeExpressAd = null;
                    break;
            }
            // An unknown union costs no timeout; the source is logged and skipped.
            if (nativeExpressAd == null) {
                Logger2.logDebug(StringDecoder.decode("") + adLayerModel.getAdPositionId() + StringDecoder.decode("") + adCodeIdModel.getUnion());
                return Boolean.FALSE;
            }
            layerModel = adLayerModel;
            codeIdModel = adCodeIdModel;
            listener = adEventListener;
            info = adInfo;
        } else if (state == 1) {
            // On resumption the frame's savedLayer field carries the AdInfo, savedInfo the
            // listener, savedCodeId the source and savedAd the layer. The adapter is not kept,
            // since only the View result is used afterwards.
            info = (AdInfo) frame.savedLayer;
            listener = (AdEventListener) frame.savedInfo;
            codeIdModel = (AdCodeIdModel) frame.savedCodeId;
            layerModel = (AdLayerModel) frame.savedAd;
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        try {
            if (state == 0) {
                long source_timeout = adLayerModel.getSource_timeout();
                NativeTemplateViewCoroutine loadBannerViewCoroutine = new NativeTemplateViewCoroutine(nativeExpressAd, adInfo, adLayerModel, adCodeIdModel, adEventListener, null);
                frame.savedAd = adLayerModel;
                frame.savedCodeId = adCodeIdModel;
                frame.savedInfo = adEventListener;
                frame.savedLayer = adInfo;
                frame.label = 1;
                // A source that exceeds its source timeout throws here and is caught below, so the
                // walk moves on to the next source.
                result = TimeoutKt.withTimeout(source_timeout, loadBannerViewCoroutine, frame);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                CoroutineUtils.throwOnFailure(result);
            }
            view = (View) result;
        } catch (Exception e) {
            // Failures are only logged; view stays null and the loader returns FALSE.
            Logger2.logDebug(StringDecoder.decode("") + layerModel.getAdPositionId() + StringDecoder.decode("") + codeIdModel.getUnion() + "" + codeIdModel.getCode_id());
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        if (view != null) {
            // The shared AdInfo is filled only after a View arrives, so a failed source leaves no
            // union or code id on it.
            info.setUnion(codeIdModel.getUnion());
            info.setCodeId(codeIdModel.getCode_id());
            info.setView(view);
            listener.displayAd(info);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Interstitial loader. It logs the attempt, needs a foreground Activity and builds the adapter
     * for the union. It then runs an InterstitialStatusCoroutine under the source timeout. On TRUE
     * it stores the adapter as the AdInfo's interstitial adapter and calls displayAd.
     */
    public static final Object loadInterstitialAd(MadStrategyProvider madStrategyProvider, AdLayerModel adLayerModel, AdCodeIdModel adCodeIdModel, AdEventListener adEventListener, AdInfo adInfo, Continuation continuation) {
        InterstitialLoadCoroutine loadInterstitialCoroutine;
        resolveFrame:
        {
            if (continuation instanceof InterstitialLoadCoroutine) {
                loadInterstitialCoroutine = (InterstitialLoadCoroutine) continuation;
                int resumedLabel = loadInterstitialCoroutine.label;
                if ((resumedLabel & Integer.MIN_VALUE) != 0) {
                    loadInterstitialCoroutine.label = resumedLabel - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            loadInterstitialCoroutine = new InterstitialLoadCoroutine(madStrategyProvider, continuation);
        }
        Object result = loadInterstitialCoroutine.result;
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = loadInterstitialCoroutine.label;
        BaseInterstitialAd baseInterstitialAd;
        AdLayerModel layerModel;
        AdCodeIdModel codeIdModel;
        AdEventListener listener;
        AdInfo info;
        boolean booleanValue;
        if (state == 0) {
            CoroutineUtils.throwOnFailure(result);
            Logger2.logDebug(StringDecoder.decode("") + adLayerModel.getAdPositionId() + "" + adLayerModel.getAd_type() + "" + adCodeIdModel.getUnion() + "" + adCodeIdModel.getCode_id());
            Activity topActivity = ThreadUtils.getTopActivity();
            if (topActivity == null) {
                return Boolean.FALSE;
            }
            String union = adCodeIdModel.getUnion();
            String code_id = adCodeIdModel.getCode_id();
            switch (union.hashCode()) {
                case -1378108603:
                    if (!union.equals(StringDecoder.decode(""))) {
                        baseInterstitialAd = null;
                        break;
                    }
                    baseInterstitialAd = new BaiduInterstitialAd(topActivity, topActivity.getString(R.string.BQT_APPID), code_id, "");
                    break;
                case 110546420: {
                    if (!union.equals(StringDecoder.decode(""))) {
                        baseInterstitialAd = null;
                        break;
                    }
                    String string = topActivity.getString(R.string.TOPON_APPID);
                    baseInterstitialAd = new InterstitialAd(topActivity, string, code_id, "");
                    break;
                }
                case 1080628670: {
                    if (!union.equals(StringDecoder.decode(""))) {
                        baseInterstitialAd = null;
                        break;
                    }
                    String string = topActivity.getString(R.string.YLH_APPID);
                    baseInterstitialAd = new GdtInterstitialAd(topActivity, string, code_id, "");
                    break;
                }
                case 1138387213: {
                    if (!union.equals(StringDecoder.decode(""))) {
                        baseInterstitialAd = null;
                        break;
                    }
                    String string = topActivity.getString(R.string.KS_APPID);
                    baseInterstitialAd = new KsInterstitialAd(topActivity, string, code_id, "");
                    break;
                }
                case 1732951811: {
                    if (!union.equals(StringDecoder.decode(""))) {
                        baseInterstitialAd = null;
                        break;
                    }
                    String string = topActivity.getString(R.string.CSJ_APPID);
                    baseInterstitialAd = new FullScreenInterstitialAd(topActivity, string, code_id, "");
                    break;
                }
                default:
                    baseInterstitialAd = null;
                    break;
            }
            if (baseInterstitialAd == null) {
                Logger2.logDebug(StringDecoder.decode("") + adLayerModel.getAdPositionId() + StringDecoder.decode("") + adCodeIdModel.getUnion());
                return Boolean.FALSE;
            }
            layerModel = adLayerModel;
            codeIdModel = adCodeIdModel;
            listener = adEventListener;
            info = adInfo;
        } else if (state == 1) {
            // Unlike the view-based loaders, the adapter is restored from savedHandler because it
            // is handed to the AdInfo after the wait.
            baseInterstitialAd = (BaseInterstitialAd) loadInterstitialCoroutine.savedHandler;
            info = (AdInfo) loadInterstitialCoroutine.savedLayer;
            listener = (AdEventListener) loadInterstitialCoroutine.savedInfo;
            codeIdModel = (AdCodeIdModel) loadInterstitialCoroutine.savedCodeId;
            layerModel = (AdLayerModel) loadInterstitialCoroutine.savedAd;
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        try {
            if (state == 0) {
                long source_timeout = adLayerModel.getSource_timeout();
                InterstitialStatusCoroutine interstitialStatusCoroutine = new InterstitialStatusCoroutine(baseInterstitialAd, adLayerModel, adCodeIdModel, adInfo, adEventListener, null);
                loadInterstitialCoroutine.savedAd = adLayerModel;
                loadInterstitialCoroutine.savedCodeId = adCodeIdModel;
                loadInterstitialCoroutine.savedInfo = adEventListener;
                loadInterstitialCoroutine.savedLayer = adInfo;
                loadInterstitialCoroutine.savedHandler = baseInterstitialAd;
                loadInterstitialCoroutine.label = 1;
                result = TimeoutKt.withTimeout(source_timeout, interstitialStatusCoroutine, loadInterstitialCoroutine);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                CoroutineUtils.throwOnFailure(result);
            }
            booleanValue = (Boolean) result;
        } catch (Exception e) {
            // Any failure, the source timeout included, counts as FALSE so the walk tries the next
            // source.
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
            Logger2.logDebug(StringDecoder.decode("") + layerModel.getAdPositionId() + StringDecoder.decode("") + codeIdModel.getUnion() + "" + codeIdModel.getCode_id());
            StringDecoder.decode("");
            StringDecoder.decode("");
            booleanValue = false;
        }
        if (booleanValue) {
            info.setUnion(codeIdModel.getUnion());
            info.setCodeId(codeIdModel.getCode_id());
            info.setInterstitialAdapter(baseInterstitialAd);
            listener.displayAd(info);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Banner loader and the only one that uses the caller's AdSize, passing its width and height
     * to the adapter. Like loadNativeAd, it falls back to the application context when there is no
     * foreground Activity, so it never returns early for lack of one. It awaits
     * BannerViewCoroutine under the source timeout and sets a non-null View on the AdInfo before
     * calling displayAd.
     */
    public static final Object loadBannerAd(MadStrategyProvider madStrategyProvider, AdLayerModel adLayerModel, AdCodeIdModel adCodeIdModel, AdSize adSize, AdEventListener adEventListener, AdInfo adInfo, Continuation continuation) {
        NativeTemplateLoadCoroutine loadBannerCoroutine;
        resolveFrame:
        {
            if (continuation instanceof NativeTemplateLoadCoroutine) {
                loadBannerCoroutine = (NativeTemplateLoadCoroutine) continuation;
                int resumedLabel = loadBannerCoroutine.label;
                if ((resumedLabel & Integer.MIN_VALUE) != 0) {
                    loadBannerCoroutine.label = resumedLabel - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            loadBannerCoroutine = new NativeTemplateLoadCoroutine(madStrategyProvider, continuation);
        }
        Object result = loadBannerCoroutine.result;
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = loadBannerCoroutine.label;
        View view = null;
        BaseNativeExpressAd bannerAd = null;
        AdLayerModel layerModel;
        AdCodeIdModel codeIdModel;
        AdEventListener listener;
        AdInfo info;
        if (state == 0) {
            CoroutineUtils.throwOnFailure(result);
            Context context = ThreadUtils.getTopActivity();
            Context adContext = context == null ? AppContextHolder.getContext() : context;
            String union = adCodeIdModel.getUnion();
            String code_id = adCodeIdModel.getCode_id();
            switch (union.hashCode()) {
                case -1378108603: {
                    if (!union.equals(StringDecoder.decode(""))) {
                        bannerAd = null;
                        break;
                    }
                    // Example: an AdSize of 600 by 150 produces ADSize(600, 150) for whichever
                    // union matches.
                    int width = adSize.getWidth();
                    int height = adSize.getHeight();
                    ADSize expressSize = new ADSize(width, height);
                    String string = adContext.getString(R.string.BQT_APPID);
                    bannerAd = new BaiduBannerExpressAd(adContext, expressSize, string, code_id, "");
                    break;
                }
                case 110546420: {
                    if (!union.equals(StringDecoder.decode(""))) {
                        bannerAd = null;
                        break;
                    }
                    int width = adSize.getWidth();
                    int height = adSize.getHeight();
                    ADSize expressSize = new ADSize(width, height);
                    String string = adContext.getString(R.string.TOPON_APPID);
                    bannerAd = new NativeExpressAd(adContext, expressSize, string, code_id, "");
                    break;
                }
                case 1080628670: {
                    if (!union.equals(StringDecoder.decode(""))) {
                        bannerAd = null;
                        break;
                    }
                    int width = adSize.getWidth();
                    int height = adSize.getHeight();
                    ADSize expressSize = new ADSize(width, height);
                    String string = adContext.getString(R.string.YLH_APPID);
                    bannerAd = new GdtBannerAd((Activity) adContext, expressSize, string, code_id, "");
                    break;
                }
                case 1138387213: {
                    if (!union.equals(StringDecoder.decode(""))) {
                        bannerAd = null;
                        break;
                    }
                    int width = adSize.getWidth();
                    int height = adSize.getHeight();
                    ADSize expressSize = new ADSize(width, height);
                    String string = adContext.getString(R.string.KS_APPID);
                    bannerAd = new KsSingleFeedExpressAd(adContext, expressSize, string, code_id, "");
                    break;
                }
                case 1732951811: {
                    if (!union.equals(StringDecoder.decode(""))) {
                        bannerAd = null;
                        break;
                    }
                    int width = adSize.getWidth();
                    int height = adSize.getHeight();
                    ADSize expressSize = new ADSize(width, height);
                    String string = adContext.getString(R.string.CSJ_APPID);
                    bannerAd = new NativeExpressBannerAd(adContext, expressSize, string, code_id, "");
                    break;
                }
                default:
                    bannerAd = null;
                    break;
            }
            if (bannerAd == null) {
                Logger2.logDebug(StringDecoder.decode("") + adLayerModel.getAdPositionId() + StringDecoder.decode("") + adCodeIdModel.getUnion());
                return Boolean.FALSE;
            }
            layerModel = adLayerModel;
            codeIdModel = adCodeIdModel;
            listener = adEventListener;
            info = adInfo;
        } else if (state == 1) {
            info = (AdInfo) loadBannerCoroutine.savedLayer;
            listener = (AdEventListener) loadBannerCoroutine.savedInfo;
            codeIdModel = (AdCodeIdModel) loadBannerCoroutine.savedCodeId;
            layerModel = (AdLayerModel) loadBannerCoroutine.savedAd;
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        try {
            if (state == 0) {
                long source_timeout = adLayerModel.getSource_timeout();
                BannerViewCoroutine bannerViewStatus = new BannerViewCoroutine(bannerAd, adCodeIdModel, adInfo, adLayerModel, adEventListener, null);
                // The frame keeps only layer, source, listener and AdInfo; the banner object is
                // not needed once the View arrives.
                loadBannerCoroutine.savedAd = adLayerModel;
                loadBannerCoroutine.savedCodeId = adCodeIdModel;
                loadBannerCoroutine.savedInfo = adEventListener;
                loadBannerCoroutine.savedLayer = adInfo;
                loadBannerCoroutine.label = 1;
                result = TimeoutKt.withTimeout(source_timeout, bannerViewStatus, loadBannerCoroutine);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                CoroutineUtils.throwOnFailure(result);
            }
            view = (View) result;
        } catch (Exception e) {
            // Unlike the native express loader, the failure is logged together with its exception
            // before the source is skipped.
            Logger2.logError(StringDecoder.decode("") + layerModel.getAdPositionId() + StringDecoder.decode("") + codeIdModel.getUnion() + "" + codeIdModel.getCode_id(), e);
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        if (view != null) {
            info.setUnion(codeIdModel.getUnion());
            info.setCodeId(codeIdModel.getCode_id());
            info.setView(view);
            listener.displayAd(info);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Reward video loader, built like loadInterstitialAd. It has the same Activity requirement and
     * union dispatch and waits on RewardVideoStatus under the source timeout. On TRUE it stores
     * the adapter as the reward video adapter before calling displayAd.
     */
    public static final Object loadRewardVideoAd(MadStrategyProvider madStrategyProvider, AdLayerModel adLayerModel, AdCodeIdModel adCodeIdModel, AdEventListener adEventListener, AdInfo adInfo, Continuation continuation) {
        RewardVideoLoadCoroutine loadRewardVideoAdCoroutine;
        resolveFrame:
        {
            if (continuation instanceof RewardVideoLoadCoroutine) {
                loadRewardVideoAdCoroutine = (RewardVideoLoadCoroutine) continuation;
                int resumedLabel = loadRewardVideoAdCoroutine.label;
                if ((resumedLabel & Integer.MIN_VALUE) != 0) {
                    loadRewardVideoAdCoroutine.label = resumedLabel - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            loadRewardVideoAdCoroutine = new RewardVideoLoadCoroutine(madStrategyProvider, continuation);
        }
        Object result = loadRewardVideoAdCoroutine.result;
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = loadRewardVideoAdCoroutine.label;
        BaseRewardAd baseRewardAd;
        AdLayerModel layerModel;
        AdCodeIdModel codeIdModel;
        AdEventListener listener;
        AdInfo info;
        boolean booleanValue;
        if (state == 0) {
            CoroutineUtils.throwOnFailure(result);
            Logger2.logDebug(StringDecoder.decode("") + adLayerModel.getAdPositionId() + "" + adLayerModel.getAd_type() + "" + adCodeIdModel.getUnion() + "" + adCodeIdModel.getCode_id());
            Activity topActivity = ThreadUtils.getTopActivity();
            if (topActivity == null) {
                return Boolean.FALSE;
            }
            String union = adCodeIdModel.getUnion();
            String codeId = adCodeIdModel.getCode_id();
            switch (union.hashCode()) {
                case -1378108603: {
                    if (!union.equals(StringDecoder.decode(""))) {
                        baseRewardAd = null;
                        break;
                    }
                    String string = topActivity.getString(R.string.BQT_APPID);
                    baseRewardAd = new RewardVideoAdWrapper(topActivity, string, codeId, "");
                    break;
                }
                case 110546420: {
                    if (!union.equals(StringDecoder.decode(""))) {
                        baseRewardAd = null;
                        break;
                    }
                    String string = topActivity.getString(R.string.TOPON_APPID);
                    baseRewardAd = new RewardVideoAdapter(topActivity, string, codeId, "");
                    break;
                }
                case 1080628670: {
                    if (!union.equals(StringDecoder.decode(""))) {
                        baseRewardAd = null;
                        break;
                    }
                    String string = topActivity.getString(R.string.YLH_APPID);
                    baseRewardAd = new GdtRewardVideoAd(topActivity, string, codeId, "");
                    break;
                }
                case 1138387213: {
                    if (!union.equals(StringDecoder.decode(""))) {
                        baseRewardAd = null;
                        break;
                    }
                    String string = topActivity.getString(R.string.KS_APPID);
                    baseRewardAd = new RewardAd(topActivity, string, codeId, "");
                    break;
                }
                case 1732951811:
                    if (!union.equals(StringDecoder.decode(""))) {
                        baseRewardAd = null;
                        break;
                    }
                    baseRewardAd = new RewardVideoAd(topActivity, topActivity.getString(R.string.CSJ_APPID), codeId, "");
                    break;
                default:
                    baseRewardAd = null;
                    break;
            }
            if (baseRewardAd == null) {
                Logger2.logDebug(StringDecoder.decode("") + adLayerModel.getAdPositionId() + StringDecoder.decode("") + adCodeIdModel.getUnion());
                return Boolean.FALSE;
            }
            layerModel = adLayerModel;
            codeIdModel = adCodeIdModel;
            listener = adEventListener;
            info = adInfo;
        } else if (state == 1) {
            // The adapter comes back from savedHandler because setRewardVideoAdapter needs it
            // after the wait.
            baseRewardAd = (BaseRewardAd) loadRewardVideoAdCoroutine.savedHandler;
            info = (AdInfo) loadRewardVideoAdCoroutine.savedLayer;
            listener = (AdEventListener) loadRewardVideoAdCoroutine.savedInfo;
            codeIdModel = (AdCodeIdModel) loadRewardVideoAdCoroutine.savedCodeId;
            layerModel = (AdLayerModel) loadRewardVideoAdCoroutine.savedAd;
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        try {
            if (state == 0) {
                long source_timeout = adLayerModel.getSource_timeout();
                // RewardVideoStatus takes its arguments in this order: adapter, layer, listener,
                // AdInfo, source; it differs from the other status coroutines.
                RewardVideoStatus rewardVideoStatus = new RewardVideoStatus(baseRewardAd, adLayerModel, adEventListener, adInfo, adCodeIdModel, null);
                loadRewardVideoAdCoroutine.savedAd = adLayerModel;
                loadRewardVideoAdCoroutine.savedCodeId = adCodeIdModel;
                loadRewardVideoAdCoroutine.savedInfo = adEventListener;
                loadRewardVideoAdCoroutine.savedLayer = adInfo;
                loadRewardVideoAdCoroutine.savedHandler = baseRewardAd;
                loadRewardVideoAdCoroutine.label = 1;
                result = TimeoutKt.withTimeout(source_timeout, rewardVideoStatus, loadRewardVideoAdCoroutine);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                CoroutineUtils.throwOnFailure(result);
            }
            booleanValue = (Boolean) result;
        } catch (Exception e) {
            // A failure or timeout is logged and becomes FALSE, letting the walk continue with the
            // next source.
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
            Logger2.logDebug(StringDecoder.decode("") + layerModel.getAdPositionId() + StringDecoder.decode("") + codeIdModel.getUnion() + "" + codeIdModel.getCode_id());
            StringDecoder.decode("");
            StringDecoder.decode("");
            booleanValue = false;
        }
        if (booleanValue) {
            info.setUnion(codeIdModel.getUnion());
            info.setCodeId(codeIdModel.getCode_id());
            info.setRewardVideoAdapter(baseRewardAd);
            listener.displayAd(info);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Self-rendered native loader. It falls back to the application context when there is no
     * foreground Activity and builds an adapter for one union only. It waits on
     * SelfRenderViewStatus under the source timeout, and a non-null View is set on the AdInfo
     * before displayAd.
     */
    public static final Object loadNativeAd(MadStrategyProvider madStrategyProvider, AdLayerModel model, AdCodeIdModel adCodeIdModel, AdEventListener listener, AdInfo info, Continuation continuation) {
        LoadSelfRenderContinuation loadNativeAdCoroutine;
        resolveFrame:
        {
            if (continuation instanceof LoadSelfRenderContinuation) {
                loadNativeAdCoroutine = (LoadSelfRenderContinuation) continuation;
                int resumedLabel = loadNativeAdCoroutine.label;
                if ((resumedLabel & Integer.MIN_VALUE) != 0) {
                    loadNativeAdCoroutine.label = resumedLabel - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            loadNativeAdCoroutine = new LoadSelfRenderContinuation(madStrategyProvider, continuation);
        }
        Object result = loadNativeAdCoroutine.result;
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = loadNativeAdCoroutine.label;
        View view = null;
        NativeUnifiedAdWrapper unifiedAd = null;
        AdLayerModel layerModel;
        AdCodeIdModel codeIdModel;
        AdEventListener eventListener;
        AdInfo adInfo;
        if (state == 0) {
            CoroutineUtils.throwOnFailure(result);
            ContextWrapper wrapper = ThreadUtils.getTopActivity();
            if (wrapper == null) {
                wrapper = AppContextHolder.getContext();
            }
            String union = adCodeIdModel.getUnion();
            String codeId = adCodeIdModel.getCode_id();
            // only the TopOn source supports self-rendered ads
            if (Objects.equals(union, StringDecoder.decode(""))) {
                unifiedAd = new NativeUnifiedAdWrapper(wrapper, union, codeId, "");
            } else {
                unifiedAd = null;
            }
            if (unifiedAd == null) {
                Logger2.logDebug(StringDecoder.decode("") + model.getAdPositionId() + StringDecoder.decode("") + adCodeIdModel.getUnion());
                return Boolean.FALSE;
            }
            layerModel = model;
            codeIdModel = adCodeIdModel;
            eventListener = listener;
            adInfo = info;
        } else if (state == 1) {
            // savedFirst to savedFourth hold layer, source, listener and AdInfo, in the order they
            // are written before withTimeout.
            adInfo = (AdInfo) loadNativeAdCoroutine.savedFourth;
            eventListener = (AdEventListener) loadNativeAdCoroutine.savedThird;
            codeIdModel = (AdCodeIdModel) loadNativeAdCoroutine.savedSecond;
            layerModel = (AdLayerModel) loadNativeAdCoroutine.savedFirst;
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        try {
            if (state == 0) {
                long source_timeout = model.getSource_timeout();
                SelfRenderViewStatus statusFrame = new SelfRenderViewStatus(unifiedAd, info, model, adCodeIdModel, listener, null);
                loadNativeAdCoroutine.savedFirst = model;
                loadNativeAdCoroutine.savedSecond = adCodeIdModel;
                loadNativeAdCoroutine.savedThird = listener;
                loadNativeAdCoroutine.savedFourth = info;
                loadNativeAdCoroutine.label = 1;
                result = TimeoutKt.withTimeout(source_timeout, statusFrame, loadNativeAdCoroutine);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                CoroutineUtils.throwOnFailure(result);
            }
            view = (View) result;
        } catch (Exception e) {
            // The exception is logged, view stays null and the loader returns FALSE.
            Logger2.logError(StringDecoder.decode("") + layerModel.getAdPositionId() + StringDecoder.decode("") + codeIdModel.getUnion() + "" + codeIdModel.getCode_id(), e);
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        if (view != null) {
            adInfo.setUnion(codeIdModel.getUnion());
            adInfo.setCodeId(codeIdModel.getCode_id());
            adInfo.setView(view);
            eventListener.displayAd(adInfo);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Splash loader. It needs a foreground Activity as its Context and dispatches on union to one
     * of five adapters. It waits on SplashStatus under the source timeout. On TRUE it stores the
     * adapter as the splash adapter before calling displayAd.
     */
    public static final Object loadSplashAd(MadStrategyProvider madStrategyProvider, AdLayerModel adLayerModel, AdCodeIdModel adCodeIdModel, AdEventListener adEventListener, AdInfo adInfo, Continuation continuation) {
        LoadSplashContinuation loadSplashAdCoroutine;
        resolveFrame:
        {
            if (continuation instanceof LoadSplashContinuation) {
                loadSplashAdCoroutine = (LoadSplashContinuation) continuation;
                int resumedLabel = loadSplashAdCoroutine.label;
                if ((resumedLabel & Integer.MIN_VALUE) != 0) {
                    loadSplashAdCoroutine.label = resumedLabel - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            loadSplashAdCoroutine = new LoadSplashContinuation(madStrategyProvider, continuation);
        }
        Object result = loadSplashAdCoroutine.result;
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = loadSplashAdCoroutine.label;
        BaseSplashAd baseSplashAd;
        AdLayerModel layerModel;
        AdCodeIdModel codeIdModel;
        AdEventListener listener;
        AdInfo info;
        boolean booleanValue;
        if (state == 0) {
            CoroutineUtils.throwOnFailure(result);
            Context context = ThreadUtils.getTopActivity();
            if (context == null) {
                return Boolean.FALSE;
            }
            String union = adCodeIdModel.getUnion();
            String codeId = adCodeIdModel.getCode_id();
            switch (union.hashCode()) {
                case -1378108603:
                    if (!union.equals(StringDecoder.decode(""))) {
                        baseSplashAd = null;
                        break;
                    }
                    baseSplashAd = new BaiduSplashAd(context, context.getString(R.string.BQT_APPID), codeId, "");
                    break;
                case 110546420: {
                    if (!union.equals(StringDecoder.decode(""))) {
                        baseSplashAd = null;
                        break;
                    }
                    String string = context.getString(R.string.TOPON_APPID);
                    baseSplashAd = new SplashAdAdapter(context, string, codeId, "");
                    break;
                }
                case 1080628670: {
                    if (!union.equals(StringDecoder.decode(""))) {
                        baseSplashAd = null;
                        break;
                    }
                    String string = context.getString(R.string.YLH_APPID);
                    baseSplashAd = new GdtSplashAd(context, string, codeId, "");
                    break;
                }
                case 1138387213: {
                    if (!union.equals(StringDecoder.decode(""))) {
                        baseSplashAd = null;
                        break;
                    }
                    String string = context.getString(R.string.KS_APPID);
                    baseSplashAd = new KsSplashAd(context, string, codeId, "");
                    break;
                }
                case 1732951811:
                    if (!union.equals(StringDecoder.decode(""))) {
                        baseSplashAd = null;
                        break;
                    }
                    baseSplashAd = new SplashAdWrapper(context, context.getString(R.string.CSJ_APPID), codeId, "");
                    break;
                default:
                    baseSplashAd = null;
                    break;
            }
            if (baseSplashAd == null) {
                Logger2.logDebug(StringDecoder.decode("") + adLayerModel.getAdPositionId() + StringDecoder.decode("") + adCodeIdModel.getUnion());
                return Boolean.FALSE;
            }
            layerModel = adLayerModel;
            codeIdModel = adCodeIdModel;
            listener = adEventListener;
            info = adInfo;
        } else if (state == 1) {
            // savedArg1 to savedArg5 are layer, source, listener, AdInfo and adapter, matching the
            // writes before withTimeout.
            baseSplashAd = (BaseSplashAd) loadSplashAdCoroutine.savedArg5;
            info = (AdInfo) loadSplashAdCoroutine.savedArg4;
            listener = (AdEventListener) loadSplashAdCoroutine.savedArg3;
            codeIdModel = (AdCodeIdModel) loadSplashAdCoroutine.savedArg2;
            layerModel = (AdLayerModel) loadSplashAdCoroutine.savedArg1;
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        try {
            if (state == 0) {
                long source_timeout = adLayerModel.getSource_timeout();
                // SplashStatus takes listener and AdInfo before the layer and source, an order
                // unlike the interstitial and banner status coroutines.
                SplashStatus splashStatus = new SplashStatus(baseSplashAd, adEventListener, adInfo, adLayerModel, adCodeIdModel, null);
                loadSplashAdCoroutine.savedArg1 = adLayerModel;
                loadSplashAdCoroutine.savedArg2 = adCodeIdModel;
                loadSplashAdCoroutine.savedArg3 = adEventListener;
                loadSplashAdCoroutine.savedArg4 = adInfo;
                loadSplashAdCoroutine.savedArg5 = baseSplashAd;
                loadSplashAdCoroutine.label = 1;
                result = TimeoutKt.withTimeout(source_timeout, splashStatus, loadSplashAdCoroutine);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                CoroutineUtils.throwOnFailure(result);
            }
            booleanValue = (Boolean) result;
        } catch (Exception e) {
            // As in the other Boolean loaders, a failure or timeout becomes FALSE and lets the
            // walk continue.
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
            Logger2.logDebug(StringDecoder.decode("") + layerModel.getAdPositionId() + StringDecoder.decode("") + codeIdModel.getUnion() + "" + codeIdModel.getCode_id());
            StringDecoder.decode("");
            StringDecoder.decode("");
            booleanValue = false;
        }
        if (booleanValue) {
            info.setUnion(codeIdModel.getUnion());
            info.setCodeId(codeIdModel.getCode_id());
            info.setSplashAdapter(baseSplashAd);
            listener.displayAd(info);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
