/*
 * Observable counterpart of RxFlowableLifecycle: it works on the io scheduler, delivers on the
 * main thread, and disposes when the host activity reaches DESTROY.
 */
package app.clean.support;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class RxObservableLifecycle implements io.reactivex.ObservableTransformer {
    public final RxAppCompatActivity lifecycleHost;

    public RxObservableLifecycle(RxAppCompatActivity lifecycleHost) {
        this.lifecycleHost = lifecycleHost;
    }

    @Override
    public io.reactivex.ObservableSource apply(io.reactivex.Observable upstream) {
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY));
    }
}
