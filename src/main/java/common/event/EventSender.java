package common.event;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The ad adapters' event helpers: passes an event type to an ADListener, and reads an event's parameters.
 */
public final class EventSender {

    private EventSender() {
    }

    public static void send(int type, ADListener listener) {
        listener.onADEvent(new ADEvent(type));
    }

    public static void sendEvent(int type, ADListener listener) {
        send(type, listener);
    }

    /* the parameter at index, or null when the event has fewer */
    public static Object getParam(String name, Object[] checked, Object[] params, int index) {
        Intrinsics.checkNotNullExpressionValue(checked, name);
        return ArraysKt.getOrNull(params, index);
    }

    public static Object paramAt(String name, Object[] checked, Object[] params, int index) {
        return getParam(name, checked, params, index);
    }
}
