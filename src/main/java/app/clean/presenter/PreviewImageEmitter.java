/*
 * Observable source that emits one empty string on subscribe and does not complete. Its
 * constructor keeps nothing.
 */
package app.clean.presenter;

public class PreviewImageEmitter implements io.reactivex.ObservableOnSubscribe<String> {

    public PreviewImageEmitter(PreviewImagePresenter previewImagePresenter) {

    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<String> e) throws Exception {
        e.onNext("");
    }
}
