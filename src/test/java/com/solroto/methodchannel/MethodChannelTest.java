/*
 * Checks how MethodChannel delivers calls. A call is answered only after the main looper runs, a
 * handler that removes itself during a call lets the next handler give the answer, and a channel
 * with no handler answers NotImplemented.
 */
package com.solroto.methodchannel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MethodChannelTest {
    @Test
    public void callReachesTheChannelsHandlerOnTheMainLooper() {
        MethodChannel channel = new MethodChannel("tabs");
        // The handler echoes the call's arguments back wrapped in Success.
        channel.addMethodCallHandler((call, reply) -> reply.invoke(new Result.Success(call.arguments())));
        List<Result> results = new ArrayList<>();
        channel.invokeMethod("select", 6, r -> { results.add(r); return Unit.INSTANCE; });
        // Nothing has arrived before the looper runs, so invokeMethod posts the call rather than
        // running it inline.
        assertEquals(0, results.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(new Result.Success(6)), results);
    }

    @Test
    public void handlerThatRemovesItselfLetsTheNextHandlerAnswer() {
        MethodChannel channel = new MethodChannel("once");
        List<Result> results = new ArrayList<>();
        // The lambda is kept in a one-element array so it can refer to itself when it removes
        // itself.
        Function2<MethodCall, Function1<? super Result, Unit>, Unit>[] once = new Function2[1];
        // It removes itself and never replies, so the second handler's echo must be the single
        // result.
        once[0] = (call, reply) -> { channel.removeMethodCallHandler(once[0]); return Unit.INSTANCE; };
        channel.addMethodCallHandler(once[0]);
        channel.addMethodCallHandler((call, reply) -> reply.invoke(new Result.Success(call.arguments())));
        channel.invokeMethod("select", 2, r -> { results.add(r); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(new Result.Success(2)), results);
    }

    @Test
    public void channelWithoutHandlerAnswersNotImplemented() {
        List<Result> results = new ArrayList<>();
        new MethodChannel("nobody").invokeMethod("select", null, r -> { results.add(r); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Result.NotImplemented.INSTANCE), results);
    }
}
