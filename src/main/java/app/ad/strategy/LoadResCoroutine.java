package app.ad.strategy;

import ad.callback.AdEventListener;
import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;

import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;
import com.solroto.adsdk.model.AdSize;

import java.util.Iterator;

import n.n_2;
import n.r.d;
import n.t.c.w;
import o.a.c0;
import o.a.i1;

@n.r.j.a.e(c = "com.solroto.adsdk.provider.MadStrategyProvider$goKt$loadRes$1", f = "MadStrategyProvider.kt", l = {118,
        119, 120, 121, 122, 123}, m = "invokeSuspend")
public final class LoadResCoroutine extends n.r.j.a.i_2 implements n.t.b.p_2 {
    public final AdSize size;
    public final AdEventListener listener;
    public final AdInfo adInfo;
    public final w<AdLayerModel> layerRef;
    public Object iterator;
    public Object scope;
    public int label;

    public LoadResCoroutine(w<AdLayerModel> layerModelRef, AdSize adSize, AdEventListener adEventListener, AdInfo adInfo, d<? super LoadResCoroutine> d1) {
        super(2, (d) d1);
        this.layerRef = layerModelRef;
        this.size = adSize;
        this.listener = adEventListener;
        this.adInfo = adInfo;
    }

    @Override
    public Object invoke(Object scopeArg, Object continuation) {
        c0 scopeValue = (c0) scopeArg;
        LoadResCoroutine coroutine = new LoadResCoroutine(this.layerRef, this.size, this.listener, this.adInfo, (d) continuation);
        coroutine.scope = scopeValue;
        return coroutine.invokeSuspend(n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = n.r.i.a.COROUTINE_SUSPENDED;
        c0 scopeValue;
        Iterator iterator;
        resumed:
        {
            boolean success;
            switch (label) {
                case 0:
                    CoroutineUtils.throwOnFailure(result);
                    scopeValue = (c0) this.scope;
                    iterator = ((AdLayerModel) this.layerRef.q).getAd_list().iterator();
                    break resumed;
                case 1:
                    iterator = (Iterator) this.iterator;
                    scopeValue = (c0) this.scope;
                    CoroutineUtils.throwOnFailure(result);
                    success = (Boolean) result;
                    break;
                case 2:
                    iterator = (Iterator) this.iterator;
                    scopeValue = (c0) this.scope;
                    CoroutineUtils.throwOnFailure(result);
                    success = (Boolean) result;
                    break;
                case 3:
                    iterator = (Iterator) this.iterator;
                    scopeValue = (c0) this.scope;
                    CoroutineUtils.throwOnFailure(result);
                    success = (Boolean) result;
                    break;
                case 4:
                    iterator = (Iterator) this.iterator;
                    scopeValue = (c0) this.scope;
                    CoroutineUtils.throwOnFailure(result);
                    success = (Boolean) result;
                    break;
                case 5:
                    iterator = (Iterator) this.iterator;
                    scopeValue = (c0) this.scope;
                    CoroutineUtils.throwOnFailure(result);
                    success = (Boolean) result;
                    break;
                case 6:
                    iterator = (Iterator) this.iterator;
                    scopeValue = (c0) this.scope;
                    CoroutineUtils.throwOnFailure(result);
                    success = (Boolean) result;
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode(""));
            }
            n.r.f_2 coroutineContext = scopeValue.getCoroutineContext();
            i1 job = coroutineContext.get(i1.a.q);
            if (job == null ? false : !job.isActive()) {
                return Boolean.FALSE;
            }
            if (success) {
                return Boolean.TRUE;
            }
        }
        while (true) {
            if (!iterator.hasNext()) {
                return Boolean.FALSE;
            }
            AdCodeIdModel codeIdModel = (AdCodeIdModel) iterator.next();
            // the ordinal of the layer's ad type picks the loader for this source
            int ordinal = ((AdLayerModel) this.layerRef.q).getAd_type().ordinal();
            boolean success;
            switch (ordinal) {
                case 0: {
                    MadStrategyProvider provider = MadStrategyProvider.INSTANCE;
                    AdLayerModel layer = layerRef.q;
                    AdEventListener callback = listener;
                    AdInfo info = adInfo;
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
                    AdLayerModel layer = layerRef.q;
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
                    AdLayerModel layer = layerRef.q;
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
                    AdLayerModel layer = layerRef.q;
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
                    AdLayerModel layer = layerRef.q;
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
                    AdLayerModel layer = layerRef.q;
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
            n.r.f_2 coroutineContext = scopeValue.getCoroutineContext();
            i1 job = coroutineContext.get(i1.a.q);
            if (job == null ? false : !job.isActive()) {
                break;
            }
            if (success) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    @Override
    public final d<n_2> create(Object scopeArg, d<?> d1) {
        LoadResCoroutine coroutine = new LoadResCoroutine(this.layerRef, this.size, this.listener, this.adInfo, (d) d1);
        coroutine.scope = scopeArg;
        return (d<n_2>) (d) coroutine;
    }
}
