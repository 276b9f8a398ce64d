package app.sdk;

import app.cache.Logger2;

import app.core.StringDecoder;

import n.t.c.Intrinsics;

public final class ErrorReporter implements l.a.t.c {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.e(th, StringDecoder.decode(""));
        th.printStackTrace();
        if (th.getCause() != null) {
            Logger2.logDebug(Intrinsics.stringPlus(StringDecoder.decode(""), th.getCause()));
        } else {
            Logger2.logDebug(Intrinsics.stringPlus(StringDecoder.decode(""), th));
        }
    }
}
