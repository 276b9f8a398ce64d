/*
 * Walks the ad sources of one layer model in order and stops at the first that shows an ad. It
 * returns Boolean TRUE in that case, or FALSE when the list runs out or the surrounding job is no
 * longer active. loadAdSuspend runs it under withTimeout with the layer's overall timeout. For
 * each AdCodeIdModel it picks one of the MadStrategyProvider loaders by the ordinal of the layer's
 * ad type and awaits that loader's Boolean. Because any loader may suspend, the iterator and scope
 * are kept in fields, and label records which loader the resumption comes back from.
 */
package app.ad.strategy;

import ad.callback.AdEventListener;
import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;

import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;
import com.solroto.adsdk.model.AdSize;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider$goKt$loadRes$1", f = "MadStrategyProvider.kt", l = {118,
        119, 120, 121, 122, 123}, m = "invokeSuspend")
public final class LoadResCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdSize size;
    public final AdEventListener listener;
    public final AdInfo adInfo;
    // Shared with loadAdSuspend, which created it; the element is read at each use, so both sides
    // see the same layer model.
    public final ObjectRef<AdLayerModel> layerRef;
    // Holds the list iterator between suspensions so a resumed run continues with the next source
    // rather than restarting the list.
    public Object iterator;
    // Set by invoke or create to the CoroutineScope of the run; its Job is checked after every
    // loader result.
    public Object scope;
    // 0 for a fresh run; 1 to 6 name the loader being awaited: 1 banner, 2 native, 3 splash, 4
    // interstitial, 5 native express, 6 reward video.
    public int label;

    public LoadResCoroutine(ObjectRef<AdLayerModel> layerModelRef, AdSize adSize, AdEventListener adEventListener, AdInfo adInfo, Continuation<? super LoadResCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.layerRef = layerModelRef;
        this.size = adSize;
        this.listener = adEventListener;
        this.adInfo = adInfo;
    }

    @Override
    public Object invoke(Object scopeArg, Object continuation) {
        CoroutineScope scopeValue = (CoroutineScope) scopeArg;
        LoadResCoroutine coroutine = new LoadResCoroutine(this.layerRef, this.size, this.listener, this.adInfo, (Continuation) continuation);
        // The scope must be stored before invokeSuspend runs, because case 0 reads it from this
        // field.
        coroutine.scope = scopeValue;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineScope scopeValue;
        Iterator iterator;
        // Leaving this block by break resumed jumps straight into the source loop. Falling out of
        // the switch instead first handles the answer of the loader that just resumed.
        resumed:
        {
            boolean success;
            switch (label) {
                case 0:
                    CoroutineUtils.throwOnFailure(result);
                    scopeValue = (CoroutineScope) this.scope;
                    iterator = ((AdLayerModel) this.layerRef.element).getAd_list().iterator();
                    // A fresh run skips the result checks below, since no loader has answered yet.
                    break resumed;
                // Cases 1 to 6 all restore the same state and read the same Boolean; they differ
                // only in which loader set the label.
                case 1:
                    iterator = (Iterator) this.iterator;
                    scopeValue = (CoroutineScope) this.scope;
                    CoroutineUtils.throwOnFailure(result);
                    // The loader's answer; TRUE means it has already handed an ad to the listener
                    // through displayAd.
                    success = (Boolean) result;
                    break;
                case 2:
                    iterator = (Iterator) this.iterator;
                    scopeValue = (CoroutineScope) this.scope;
                    CoroutineUtils.throwOnFailure(result);
                    success = (Boolean) result;
                    break;
                case 3:
                    iterator = (Iterator) this.iterator;
                    scopeValue = (CoroutineScope) this.scope;
                    CoroutineUtils.throwOnFailure(result);
                    success = (Boolean) result;
                    break;
                case 4:
                    iterator = (Iterator) this.iterator;
                    scopeValue = (CoroutineScope) this.scope;
                    CoroutineUtils.throwOnFailure(result);
                    success = (Boolean) result;
                    break;
                case 5:
                    iterator = (Iterator) this.iterator;
                    scopeValue = (CoroutineScope) this.scope;
                    CoroutineUtils.throwOnFailure(result);
                    success = (Boolean) result;
                    break;
                case 6:
                    iterator = (Iterator) this.iterator;
                    scopeValue = (CoroutineScope) this.scope;
                    CoroutineUtils.throwOnFailure(result);
                    success = (Boolean) result;
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode(""));
            }
            kotlin.coroutines.CoroutineContext coroutineContext = scopeValue.getCoroutineContext();
            Job job = coroutineContext.get(Job.Key);
            // A Job that exists but is no longer active, for example after the layer timeout
            // cancelled it, ends the walk with FALSE. A scope without any Job does not stop it.
            if (job == null ? false : !job.isActive()) {
                return Boolean.FALSE;
            }
            if (success) {
                return Boolean.TRUE;
            }
        }
        while (true) {
            // Each pass tries one source; an empty ad list returns FALSE on the first pass.
            if (!iterator.hasNext()) {
                return Boolean.FALSE;
            }
            AdCodeIdModel codeIdModel = (AdCodeIdModel) iterator.next();
            // the ordinal of the layer's ad type picks the loader for this source
            int ordinal = ((AdLayerModel) this.layerRef.element).getAd_type().ordinal();
            boolean success;
            // Ordinal 3 and any ordinal above 6 fall to default, which counts the source as failed
            // and moves on without calling a loader.
            switch (ordinal) {
                case 0: {
                    MadStrategyProvider provider = MadStrategyProvider.INSTANCE;
                    AdLayerModel layer = layerRef.element;
                    AdEventListener callback = listener;
                    AdInfo info = adInfo;
                    // Scope, iterator and label are written before each loader call so that a
                    // suspended call can be resumed. Every label from 1 to 6 leads back to the
                    // same result handling above.
                    this.scope = scopeValue;
                    this.iterator = iterator;
                    this.label = 3;
                    Object loaded = MadStrategyProvider.loadSplashAd(provider, layer, codeIdModel, callback, info, this);
                    if (loaded == suspended) {
                        return suspended;
                    }
                    success = (Boolean) loaded;
                    break;
                }
                case 1: {
                    MadStrategyProvider provider = MadStrategyProvider.INSTANCE;
                    AdLayerModel layer = layerRef.element;
                    AdEventListener callback = listener;
                    AdInfo info = adInfo;
                    this.scope = scopeValue;
                    this.iterator = iterator;
                    this.label = 5;
                    Object loaded = MadStrategyProvider.loadNativeExpressAd(provider, layer, codeIdModel, callback, info, this);
                    if (loaded == suspended) {
                        return suspended;
                    }
                    success = (Boolean) loaded;
                    break;
                }
                case 2: {
                    MadStrategyProvider provider = MadStrategyProvider.INSTANCE;
                    AdLayerModel layer = layerRef.element;
                    AdEventListener callback = listener;
                    AdInfo info = adInfo;
                    this.scope = scopeValue;
                    this.iterator = iterator;
                    this.label = 4;
                    Object loaded = MadStrategyProvider.loadInterstitialAd(provider, layer, codeIdModel, callback, info, this);
                    if (loaded == suspended) {
                        return suspended;
                    }
                    success = (Boolean) loaded;
                    break;
                }
                case 4: {
                    MadStrategyProvider provider = MadStrategyProvider.INSTANCE;
                    AdLayerModel layer = layerRef.element;
                    AdEventListener callback = listener;
                    AdInfo info = adInfo;
                    this.scope = scopeValue;
                    this.iterator = iterator;
                    this.label = 6;
                    Object loaded = MadStrategyProvider.loadRewardVideoAd(provider, layer, codeIdModel, callback, info, this);
                    if (loaded == suspended) {
                        return suspended;
                    }
                    success = (Boolean) loaded;
                    break;
                }
                case 5: {
                    MadStrategyProvider provider = MadStrategyProvider.INSTANCE;
                    AdLayerModel layer = layerRef.element;
                    // Only the banner loader receives the requested AdSize; the other loaders are
                    // called without it.
                    AdSize sizeValue = size;
                    AdEventListener callback = listener;
                    AdInfo info = adInfo;
                    this.scope = scopeValue;
                    this.iterator = iterator;
                    this.label = 1;
                    Object loaded = MadStrategyProvider.loadBannerAd(provider, layer, codeIdModel, sizeValue, callback, info, this);
                    if (loaded == suspended) {
                        return suspended;
                    }
                    success = (Boolean) loaded;
                    break;
                }
                case 6: {
                    MadStrategyProvider provider = MadStrategyProvider.INSTANCE;
                    AdLayerModel layer = layerRef.element;
                    AdEventListener callback = listener;
                    AdInfo info = adInfo;
                    this.scope = scopeValue;
                    this.iterator = iterator;
                    this.label = 2;
                    Object loaded = MadStrategyProvider.loadNativeAd(provider, layer, codeIdModel, callback, info, this);
                    if (loaded == suspended) {
                        return suspended;
                    }
                    success = (Boolean) loaded;
                    break;
                }
                default:
                    success = false;
                    break;
            }
            kotlin.coroutines.CoroutineContext coroutineContext = scopeValue.getCoroutineContext();
            Job job = coroutineContext.get(Job.Key);
            // The same cancellation check as after a resumption, applied when the loader answered
            // without suspending; break reaches the FALSE return after the loop.
            if (job == null ? false : !job.isActive()) {
                break;
            }
            // A FALSE answer loops on to the next source in the list.
            if (success) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    @Override
    public final Continuation<Unit> create(Object scopeArg, Continuation<?> continuation) {
        LoadResCoroutine coroutine = new LoadResCoroutine(this.layerRef, this.size, this.listener, this.adInfo, (Continuation) continuation);
        // As in invoke, the scope argument is stored so that invokeSuspend can read it at label 0.
        coroutine.scope = scopeArg;
        return (Continuation<Unit>) (Continuation) coroutine;
    }
}
