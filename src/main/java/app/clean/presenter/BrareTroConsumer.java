/*
 * RxJava consumer that ignores whatever item it receives. It passes the cleaned size stored at
 * construction to the presenter view's brareTro.
 */
package app.clean.presenter;


public final class BrareTroConsumer implements io.reactivex.functions.Consumer {

    public final BigFileModel presenter;
    public final long cleanedSize;

    @Override
    public final void accept(Object result) {
        presenter.view.brareTro(cleanedSize);
    }

    public BrareTroConsumer(BigFileModel presenter, long cleanedSize) {
        this.presenter = presenter;
        this.cleanedSize = cleanedSize;
    }
}
