/*
 * Deletes each item's file when subscribed and drops the items whose files could not be deleted.
 * It then emits the summed file size of the remaining items as one Long and completes.
 */
package app.wechat.clean.task;

import android.util.Log;

import app.common.EventSender;
import app.core.StringDecoder;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * 删除微信项目任务
 */
public final class DeleteWxItemsTask implements ObservableOnSubscribe {
    public final List items;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Iterator iterator = this.items.iterator();

        Object item;
        while(iterator.hasNext()) {
            item = iterator.next();
            CleanWxItemInfo info = (CleanWxItemInfo)item;
            File file = info.getFile();
            // Every item must have a non-null file, because its path is read for the log before
            // any check.
            Log.e(StringDecoder.decode(""), EventSender.startBuilder("").append(file.getAbsolutePath()).toString());
            if (!file.delete() && file.exists()) {
                iterator.remove();
            }
        }

        iterator = this.items.iterator();

        long totalSize;
        // The update clause adds the size of the item just read by the body, so each remaining
        // item is counted once. Example: items of 100 and 250 bytes deleted and one of 50 left on
        // disk give 350.
        for(totalSize = 0L; iterator.hasNext(); totalSize += ((CleanWxItemInfo)item).getFileSize()) {
            item = iterator.next();
        }

        Long result = totalSize;
        emitter.onNext(result);
        emitter.onComplete();
    }

    public DeleteWxItemsTask(List items) {
        this.items = items;
    }
}
