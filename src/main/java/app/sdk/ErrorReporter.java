/*
 * RxJava error consumer that prints the stack trace of the Throwable it receives and logs one
 * debug line. When the Throwable has a cause, the cause is logged instead of the outer wrapper.
 */
package app.sdk;

import app.cache.Logger2;

import app.core.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorReporter implements io.reactivex.functions.Consumer {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, StringDecoder.decode(""));
        throwable.printStackTrace();
        if (throwable.getCause() != null) {
            Logger2.logDebug(Intrinsics.stringPlus(StringDecoder.decode(""), throwable.getCause()));
        } else {
            Logger2.logDebug(Intrinsics.stringPlus(StringDecoder.decode(""), throwable));
        }
    }
}
