/*
 * Continuation frame for MadStrategyProvider.loadNativeExpressAd. The saved fields hold that
 * function's locals across a suspension, and result holds the resumed value. On resume,
 * invokeSuspend stores the result, sets the sign bit of label and re-enters loadNativeExpressAd
 * with this frame and null for the other arguments.
 */
package app.ad.strategy;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.solroto.adsdk.provider.MadStrategyProvider", f = "MadStrategyProvider.kt", l = {316}, m = "loadBanner")
public final class LoadBannerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object savedAd;
    public Object savedCodeId;
    public Object savedInfo;
    public Object savedLayer;
    public Object result;

    public int label;

    public final MadStrategyProvider provider;

    public LoadBannerContinuation(MadStrategyProvider provider, kotlin.coroutines.Continuation<? super LoadBannerContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this as a resumed call that carries this frame, not a fresh call.
        label |= Integer.MIN_VALUE;
        return MadStrategyProvider.loadNativeExpressAd(provider, null, null, null, null, this);
    }
}
