/*
 * Flowable source that runs the video-save presenter's scanDirectory on the given path, then emits
 * one empty string and completes. Subscribers learn only that the scan has finished.
 */
package app.clean.presenter;

public class DeleteEmitter implements io.reactivex.FlowableOnSubscribe<String> {

    public final WXVideoSavePresenter presenter;
    public final String path;

    public DeleteEmitter(WXVideoSavePresenter presenter, String path) {
        this.presenter = presenter;
        this.path = path;
    }


    @Override
    public void subscribe(io.reactivex.FlowableEmitter<String> e) throws Exception {
        presenter.scanDirectory(path);
        e.onNext("");
        e.onComplete();
    }
}
