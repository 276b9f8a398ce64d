/*
 * Deletes the files behind a list of CleanWxItemInfo items when subscribed and removes the items
 * whose files survive. It then emits one empty string and completes.
 */
package app.wechat.clean.task;

import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * 删除微信语句任务
 */
public class DeleteWxAudioTask implements ObservableOnSubscribe<String> {
    public final List $items;

    public DeleteWxAudioTask(WechatAudPresenter wechatAudPresenter, List items) {
        this.$items = items;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        Iterator iterator = this.$items.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            File file = ((CleanWxItemInfo)item).getFile();
            // Items with a null file are neither deleted nor removed, so they stay in the list
            // with the deleted ones. A file that is already missing counts as deleted.
            if (file != null && !file.delete() && file.exists()) {
                iterator.remove();
            }
        }

        emitter.onNext("");
        emitter.onComplete();
    }
}
