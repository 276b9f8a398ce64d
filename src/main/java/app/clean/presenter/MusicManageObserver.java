/*
 * Observer that pushes the presenter's whole musicList to the view on each emitted item. It pairs
 * with MusicQueryEmitter, which fills and sorts that list before emitting.
 */
package app.clean.presenter;


public class MusicManageObserver implements io.reactivex.Observer<String> {

    public final CleanMusicPresenter presenter;

    public MusicManageObserver(CleanMusicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(String s) {
        presenter.view.updateData(presenter.musicList);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
