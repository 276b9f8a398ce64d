package app.clean.presenter;

import com.solroto.clean.ui.main.activity.CleanMusicManageActivity;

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
        ((CleanMusicManageActivity) presenter.view).updateData(presenter.musicList);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
