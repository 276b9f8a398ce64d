package app.clean.presenter;

public class DeleteEmitter implements l.a.e<String> {

    public final WXVideoSavePresenter presenter;
    public final String path;

    public DeleteEmitter(WXVideoSavePresenter presenter, String path) {
        this.presenter = presenter;
        this.path = path;
    }


    @Override
    public void a(l.a.d<String> e) throws Exception {
        presenter.scanDirectory(path);
        e.onNext("");
        e.onComplete();
    }
}
