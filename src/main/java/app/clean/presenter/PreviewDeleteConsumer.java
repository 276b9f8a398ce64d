/*
 * Consumer that finishes a preview delete. On the emitted result it closes the view's loading
 * dialog, passes the captured file list to deleteSuccess, and shows a short toast with a decoded
 * message.
 */
package app.clean.presenter;

import android.widget.Toast;

import app.clean.support.ToastUtils;
import app.core.StringDecoder;


import java.util.List;

public class PreviewDeleteConsumer implements io.reactivex.functions.Consumer {

    public final PreviewImagePresenter presenter;
    public final List files;

    public PreviewDeleteConsumer(PreviewImagePresenter presenter, List files) {
        this.presenter = presenter;
        this.files = files;
    }

    @Override
    public void accept(Object result) throws Exception {
        presenter.view.cancelLoadingDialog();
        presenter.view.deleteSuccess(files);
        ToastUtils.show(StringDecoder.decode(""), Toast.LENGTH_SHORT);
    }
}
