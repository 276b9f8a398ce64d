/*
 * Rescans the presenter's rootPath on the subscribing thread, then signals the refresh with one
 * empty string.
 */
package app.wechat.clean.task;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 刷新聊天
 */
public class RefreshChatTask implements ObservableOnSubscribe<String> {
    public final WxFileScanPresenter $this_RefreshChat;

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // scanDirectory appends to titleGroups, which are not cleared here, and rootPath must be
        // set before subscribing.
        this.$this_RefreshChat.scanDirectory(this.$this_RefreshChat.rootPath);
        emitter.onNext("");
        emitter.onComplete();
    }

    public RefreshChatTask(WxFileScanPresenter presenter) {
        this.$this_RefreshChat = presenter;
    }
}
