/*
 * Deletes the files of CleanWxChildInfo entries in a mixed CleanInfo list when subscribed and
 * unchecks any entry whose file could not be removed. It then emits one empty string and
 * completes.
 */
package app.wechat.clean.task;

import com.solroto.clean.tool.wechat.bean.CleanWxChildInfo;

import app.clean.bean.CleanInfo;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * 删除微信子任务
 */
public class DeleteWxChildItemsTask implements ObservableOnSubscribe<String> {
    public final List $items;

    public DeleteWxChildItemsTask(WechatFilePresenter wechatFilePresenter, List items) {
        this.$items = items;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        Iterator iterator = this.$items.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            CleanInfo info = (CleanInfo)item;
            // Entries of other CleanInfo types are passed over untouched.
            if (info instanceof CleanWxChildInfo) {
                File file = ((CleanWxChildInfo)info).file;
                // Nothing is removed from the list here. A failure is marked only by clearing
                // checked, and null files are ignored.
                if (file != null && !file.delete() && file.exists()) {
                    ((CleanWxChildInfo)info).checked = false;
                }
            }
        }

        emitter.onNext("");
        emitter.onComplete();
    }
}
