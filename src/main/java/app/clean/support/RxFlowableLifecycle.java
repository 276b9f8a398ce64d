/*
 * RxJava Flowable transformer: it subscribes on the io scheduler, delivers items on the Android
 * main thread, and ends the stream when the host activity reaches DESTROY, through RxLifecycle.
 */
package app.clean.support;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class RxFlowableLifecycle implements io.reactivex.FlowableTransformer {
    public final RxAppCompatActivity lifecycleHost;

    public RxFlowableLifecycle(RxAppCompatActivity lifecycleHost) {
        this.lifecycleHost = lifecycleHost;
    }

    @Override
    public org.reactivestreams.Publisher apply(io.reactivex.Flowable upstream) {
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleHost.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY));
    }
}
