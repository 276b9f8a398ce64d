/*
 * Handles the confirm click for deleting the selected big files. It closes the dialog, starts the
 * view's clean animation with the count entity and tints the status bar. It then runs deletion of
 * the given files on a buffered Flowable, composed with the activity's lifecycle transformer, and
 * hands the result to a consumer that gets the host model and the total size.
 */
package app.clean.presenter;

import android.app.Dialog;
import android.view.View;

import com.jinshi.jz.R;
import com.solroto.clean.ui.main.activity.CleanBigFileActivity;
import com.solroto.clean.ui.main.bean.CountEntity;

import app.clean.support.RxFlowableLifecycle;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.List;
import java.util.Objects;

public final class BigFileCleanClickListener implements View.OnClickListener {
    public final BigFileModel host;
    public final Dialog dialog;
    public final CountEntity countEntity;
    public final List files;
    public final long totalSize;

    public final void onClick(View v) {
        // A null host throws here, before the dialog is touched.
        Objects.requireNonNull(host);
        dialog.dismiss();
        host.view.startCleanAnim(countEntity);
        CleanBigFileActivity activity = host.view;
        activity.showBarColor(activity.getResources().getColor(R.color.color_FD6F46));
        // BUFFER keeps every emitted item until the consumer requests it, so nothing the delete
        // emitter produces is dropped.
        Flowable.create(new DeleteFilesEmitter(files), BackpressureStrategy.BUFFER).compose(new RxFlowableLifecycle(host.view)).subscribe(new BrareTroConsumer(host, totalSize));
    }

    public BigFileCleanClickListener(BigFileModel host, Dialog dialog, CountEntity countEntity, List files, long totalSize) {
        super();
        this.host = host;
        this.dialog = dialog;
        this.countEntity = countEntity;
        this.files = files;
        this.totalSize = totalSize;
    }
}
