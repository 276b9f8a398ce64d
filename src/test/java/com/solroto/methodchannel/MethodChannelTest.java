package com.solroto.methodchannel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MethodChannelTest {
    @Test
    public void callReachesTheChannelsHandlerOnTheMainLooper() {
        MethodChannel channel = new MethodChannel("tabs");
        channel.addMethodCallHandler((call, reply) -> reply.invoke(new Result.Success(call.arguments())));
        List<Result> results = new ArrayList<>();
        channel.invokeMethod("select", 6, r -> { results.add(r); return Unit.INSTANCE; });
        assertEquals(0, results.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(new Result.Success(6)), results);
    }

    @Test
    public void channelWithoutHandlerAnswersNotImplemented() {
        List<Result> results = new ArrayList<>();
        new MethodChannel("nobody").invokeMethod("select", null, r -> { results.add(r); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Result.NotImplemented.INSTANCE), results);
    }
}
