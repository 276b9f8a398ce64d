package app.clean.presenter;

public class PreviewImageEmitter implements l.a.k_2<String> {

    public PreviewImageEmitter(PreviewImagePresenter previewImagePresenter) {

    }

    @Override
    public void a(l.a.j_2<String> e) throws Exception {
        e.onNext("");
    }
}
