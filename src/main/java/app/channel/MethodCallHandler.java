/*
 * Method-channel handler built with a kind and the application; invoke answers every incoming
 * call, whatever its method, arguments or kind, with Result.NotImplemented and returns Unit.
 */
package app.channel;

import com.solroto.app.WifiApplication;
import com.solroto.methodchannel.MethodCall;
import com.solroto.methodchannel.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* The application's two method-channel handlers (kind 0 and 1); neither knows a method yet */
public final class MethodCallHandler implements Function2<MethodCall, Function1<? super Result, Unit>, Unit> {
    public final int kind;
    public final WifiApplication application;

    public MethodCallHandler(int kind, WifiApplication application) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public Unit invoke(MethodCall call, Function1<? super Result, Unit> result) {
        // The result callback is invoked synchronously, once per call.
        result.invoke(Result.NotImplemented.INSTANCE);
        return Unit.INSTANCE;
    }
}
