package app.sdk;

import app.cache.Logger2;

import app.core.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorReporter implements io.reactivex.functions.Consumer {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, StringDecoder.decode(""));
        th.printStackTrace();
        if (th.getCause() != null) {
            Logger2.logDebug(Intrinsics.stringPlus(StringDecoder.decode(""), th.getCause()));
        } else {
            Logger2.logDebug(Intrinsics.stringPlus(StringDecoder.decode(""), th));
        }
    }
}
