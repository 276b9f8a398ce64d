/*
 * Carries the outcome of a chat-image scan back to a FileOperatePresenter. On success or failure
 * it pushes the presenter's shared groupList to the view, and it closes the loading dialog on
 * error or completion.
 */
package app.clean.presenter;


public class ChatImageObserver implements io.reactivex.Observer {

    public ChatImageObserver(FileOperatePresenter presenter) {
        this.presenter = presenter;
    }

    public final FileOperatePresenter presenter;

    @Override
    public void onError(Throwable e) {
        // On failure the view still receives whatever groups were filled before the error.
        presenter.view.updateImgChat(presenter.groupList);
        presenter.view.cancelLoadingDialog();
    }

    @Override
    public void onNext(Object result) {
        // updateGroups runs before the refresh, so the view gets the list as that call leaves it.
        presenter.updateGroups(presenter.groupList);
        presenter.view.updateImgChat(presenter.groupList);
    }

    @Override
    public void onComplete() {
        presenter.view.cancelLoadingDialog();
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }
}
