/*
 * Singleton RxJava error consumer that prints the stack trace of the Throwable it receives; the
 * Companion read does nothing else.
 */
package app.core;

import com.solroto.app.WifiApplication;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        WifiApplication.Companion companion = WifiApplication.Companion;
        th.printStackTrace();
    }
}
