/*
 * Scan callback that, given an RxJava emitter, reads the four WxCleanScanner category totals and
 * can finish the stream with a fixed value.
 */
package app.wechat.clean.task;

import app.wechat.scan.clean.WxCleanScanner;
import io.reactivex.ObservableEmitter;

/**
 * 扫描回调接口
 */
public class CleanCallbackImpl implements WxCleanScanner.ScanCallback {
    public final WxCleanPresenter $this_scanMedia;
    public final ObservableEmitter $emitter;

    public CleanCallbackImpl(WxCleanPresenter presenter, ObservableEmitter emitter) {
        this.$this_scanMedia = presenter;
        this.$emitter = emitter;
    }

    public void reportTotalSizes() {
        // 结果未被使用
        WxCleanScanner.junkInfo.getTotalSize();
        WxCleanScanner.apkInfo.getTotalSize();
        WxCleanScanner.emojiInfo.getTotalSize();
        WxCleanScanner.mineInfo.getTotalSize();
    }

    public void emitDefaultResult() {
        // Emits the fixed value 10L as the only item and then completes; subscribers get nothing
        // else from this callback.
        this.$emitter.onNext(10L);
        this.$emitter.onComplete();
    }
}
