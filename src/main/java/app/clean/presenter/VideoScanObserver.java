/*
 * Subscriber for the saved-video scan of WXVideoSavePresenter. It requests every item, and on each
 * item recomputes the folder sizes of the presenter's titles and pushes the list to the view. On
 * error the list is shown without recomputing sizes.
 */
package app.clean.presenter;


import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;

/**
 * The saved WeChat videos are read: sums the groups and shows them.
 */
public class VideoScanObserver implements FlowableSubscriber<String> {
    public final WXVideoSavePresenter presenter;

    public VideoScanObserver(WXVideoSavePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Subscription s) {
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(String result) {
        presenter.computeFolderSizes(presenter.titles);
        presenter.view.updateImgSaveList(presenter.titles);
    }

    @Override
    public void onError(Throwable t) {
        presenter.view.updateImgSaveList(presenter.titles);
    }

    @Override
    public void onComplete() {
    }
}
