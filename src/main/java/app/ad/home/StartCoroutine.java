/*
 * First-show timer for the home insert ad: it waits the configured first_show delay in seconds,
 * then calls HomeInsertAdManager.showHomeInsert. HomeInsertAdManager.start launches it and keeps
 * its Job, so a later start call cancels a pending wait. invokeSuspend is a two-state machine:
 * label 0 starts the delay, and label 1 is the resumption after suspension.
 */
package app.ad.home;

import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;

import cn.solroto.config.ConfigManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.solroto.app.ad.AppInteractionAdManager$start$1", f = "AppInteractionAdManager.kt", l = {43}, m = "invokeSuspend")
public final class StartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public StartCoroutine(Continuation<? super StartCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StartCoroutine((Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return new StartCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                CoroutineUtils.throwOnFailure(obj);
                // The value is read from config when the coroutine runs, not when it is created.
                // The int is widened to long before scaling; for example, first_show 5 gives 5000
                // ms.
                long interval = ((long) ConfigManager.INSTANCE.getAppConfig().getHome_insert_ad().getFirst_show()) * 1000;
                // label is set before the call, so a suspended delay resumes in case 1.
                this.label = 1;
                if (CoroutineUtils.delay(interval, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                CoroutineUtils.throwOnFailure(obj);
                break;
            default:
                // Any other label means the state machine was resumed in a state it never sets.
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        HomeInsertAdManager.showHomeInsert(HomeInsertAdManager.INSTANCE);
        return Unit.INSTANCE;
    }
}
