/*
 * On each item of a delete stream, refreshes the file fragment's deleted-file view with the
 * selected list; completion and errors change nothing.
 */
package app.wechat.clean.task;

import com.solroto.clean.tool.wechat.fragment.WXFileFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class UpdateDelFileObserver implements Observer {
    public final WxFileScanPresenter $this_copySelectFileSuccess;
    public final List $selectFiles;

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * The view must be a WXFileFragment. The list is the one passed in, so if it is the list
     * DeleteFilesTask pruned, it holds only entries whose files were removed.
     */
    @Override
    public void onNext(Object t) {
        ((WXFileFragment)this.$this_copySelectFileSuccess.view).updateDelFileView(this.$selectFiles);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    public UpdateDelFileObserver(WxFileScanPresenter presenter, List selectFiles) {
        this.$this_copySelectFileSuccess = presenter;
        this.$selectFiles = selectFiles;
    }
}
