/*
 * Deletes the files of the selected FileChildEntity items when subscribed. It prunes the list so
 * only entries whose files are gone remain, then signals with one empty string and completes.
 */
package app.wechat.clean.task;

import com.solroto.clean.ui.main.bean.FileChildEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * 删除存储的文件任务
 */
public class DeleteFilesTask implements ObservableOnSubscribe<String> {
    public final List $selectFiles;

    public DeleteFilesTask(WxFileScanPresenter wxFileScanPresenter, List selectFiles) {
        this.$selectFiles = selectFiles;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        Iterator iterator = this.$selectFiles.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            String path = ((FileChildEntity)item).path;
            File file = new File(path);
            // An entry fails only when delete() returns false and the file still exists, so a file
            // that is already missing counts as removed. Failed entries are unselected and dropped
            // through the iterator, so the list must support remove().
            if (!file.delete() && file.exists()) {
                ((FileChildEntity)item).isSelect = false;
                iterator.remove();
            }
        }

        emitter.onNext("");
        emitter.onComplete();
    }
}
