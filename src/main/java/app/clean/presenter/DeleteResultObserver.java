package app.clean.presenter;

import com.solroto.clean.ui.main.activity.CleanVideoManageActivity;

import java.util.List;

public class DeleteResultObserver implements l.a.n_2 {

    public final VideoManagePresenter presenter;
    public final List files;

    public DeleteResultObserver(VideoManagePresenter presenter, List files) {
        this.presenter = presenter;
        this.files = files;
    }

    @Override
    public void onSubscribe(l.a.r.b_2 d) {

    }

    @Override
    public void onNext(Object value) {
        ((CleanVideoManageActivity) presenter.view).updateDelFileView(files);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
    }
}
