/*
 * Copies each selected file into a target directory when subscribed, emitting a whole percentage
 * after every written chunk and completing once every file has been tried. Progress is measured
 * against the presenter's totalBytes and added into its copiedBytes. Those counters are shared
 * state, so the caller must set totalBytes and zero copiedBytes before subscribing.
 */
package app.wechat.clean.task;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

/**
 * 复制文件任务
 */
public class CopyFilesTask implements ObservableOnSubscribe<Integer> {
    public final WxFileScanPresenter $this_copySelectFileSuccess;
    /**
     * Must hold java.io.File objects, because each element is cast to File.
     */
    public final List $selectFiles;
    public final String $targetDirectory;

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        Iterator iterator = this.$selectFiles.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            File file = (File)item;
            // The copy keeps the source name, so an existing file with that name in the target
            // directory is overwritten.
            File newFile = new File(this.$targetDirectory, file.getName());

            try (InputStream fileInputStream = new FileInputStream(file);
                 OutputStream fileOutputStream = new FileOutputStream(newFile)) {
                byte[] buffer = new byte[1024];
                int length;
                while((length = fileInputStream.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, length);
                    // 按已复制字节数计算进度百分比
                    int progress = (int)((float)(this.$this_copySelectFileSuccess.copiedBytes += length) * 1.0F / (float)this.$this_copySelectFileSuccess.totalBytes * 100.0F);
                    // Example: with totalBytes 4096, a first full 1024-byte chunk makes
                    // copiedBytes 1024 and the progress 25.
                    emitter.onNext(progress);
                }
            } catch (IOException ex) {
                // A file that fails is logged and skipped. The loop moves on to the next file, and
                // the stream still completes.
                ex.printStackTrace();
            }
        }

        emitter.onComplete();
    }

    public CopyFilesTask(WxFileScanPresenter presenter, List selectFiles, String targetDirectory) {
        this.$this_copySelectFileSuccess = presenter;
        this.$selectFiles = selectFiles;
        this.$targetDirectory = targetDirectory;
    }
}
