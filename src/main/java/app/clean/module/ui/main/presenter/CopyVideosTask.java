/*
 * Observable source that copies each file into path under its own name through a 1024-byte buffer,
 * overwriting any file already there. After every chunk it emits the running percent from the
 * presenter's copiedSize and totalSize, and it completes once all files are processed.
 */
package app.clean.module.ui.main.presenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Copies the chosen camera videos into path, emitting the percent of all bytes copied.
 */
public final class CopyVideosTask implements ObservableOnSubscribe<Integer> {
    public final VideoCameraPresenter presenter;
    public final List<File> files;
    public final String path;

    public CopyVideosTask(VideoCameraPresenter presenter, List<File> files, String path) {
        this.presenter = presenter;
        this.files = files;
        this.path = path;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) {
        for (File file : files) {
            File target = new File(path, file.getName());
            try (FileInputStream input = new FileInputStream(file); FileOutputStream output = new FileOutputStream(target)) {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = input.read(buffer)) > 0) {
                    output.write(buffer, 0, read);
                    // copiedSize lives on the presenter and is not reset here, so the percent
                    // counts on from its prior value; e.g. totalSize 2048 and a first 1024-byte
                    // chunk gives 50.
                    emitter.onNext((int) ((presenter.copiedSize += read) * 100f / presenter.totalSize));
                }
            } catch (Exception e) {
                // A failed file is reported, but the loop goes on and updateDIM still runs for its
                // target.
                presenter.view.onCopyFaile();
            }
            presenter.view.updateDIM(target);
        }
        emitter.onComplete();
    }
}
