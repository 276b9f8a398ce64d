/*
 * Video-save counterpart of the image copy. It copies each file into targetDir and emits
 * whole-percent progress against the presenter's totalCopySize, and CopyProgressObserver passes
 * each value to the view. That observer stores its Disposable in presenter.subscription on
 * subscribe, and this loop disposes it on a failure. copiedSize is shared with the presenter and
 * only increased here.
 */
package app.clean.presenter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

public class FileCopyProgressEmitter implements io.reactivex.ObservableOnSubscribe<Integer> {

    public final WXVideoSavePresenter presenter;
    public final List files;
    public final String targetDir;

    public FileCopyProgressEmitter(WXVideoSavePresenter presenter, List files, String targetDir) {
        this.presenter = presenter;
        this.files = files;
        this.targetDir = targetDir;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<Integer> e) throws Exception {
        for (File file : (List<File>) files) {
            // Keeps the source name, so an existing target of that name is overwritten.
            File targetFile = new File(targetDir, file.getName());
            FileInputStream input = null;
            FileOutputStream output = null;
            try {
                input = new FileInputStream(file);
                output = new FileOutputStream(targetFile);
                byte[] buffer = new byte[1024];
                int read;
                // A read of -1 at end of file ends the loop, and each 1 KB chunk read triggers one
                // progress emission.
                while ((read = input.read(buffer)) > 0) {
                    output.write(buffer, 0, read);
                    // progress in percent of all bytes to copy
                    Integer progress = (int) ((presenter.copiedSize += read) * 1.0F / presenter.totalCopySize * 100.0F);
                    e.onNext(progress);
                }
            } catch (Exception ex) {
                // The view is told and the stored subscription disposed, but the loop still moves
                // on to the next file.
                presenter.view.onCopyFaile();
                io.reactivex.disposables.Disposable subscription = presenter.subscription;
                if (subscription != null) {
                    subscription.dispose();
                }
            } finally {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
                // Called in every case, so the view gets each target file even after a failed
                // copy.
                presenter.view.updateDIM(targetFile);
            }
        }

        e.onComplete();
    }
}
