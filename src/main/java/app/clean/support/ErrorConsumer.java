/*
 * RxJava error consumer that prints the stack trace of the Throwable it receives.
 */
package app.clean.support;

public class ErrorConsumer implements io.reactivex.functions.Consumer {
    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
    }
}
