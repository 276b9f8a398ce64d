/*
 * Receives the type a GroupScanTask emits, marks the matching scanner info objects finished, then
 * asks the scanner to update its merge state and its finish state, in that order.
 */
package app.wechat.scan.clean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * One kind of folders has been scanned: marks its kinds finished and lets the scanner report.
 */
public final class ScanResultSubscriber implements Observer<Integer> {
    public final WxCleanScanner scanner;

    public ScanResultSubscriber(WxCleanScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onNext(Integer type) {
        // Some types finish two kinds at once: 2 marks video and junk, and 9 marks mine and
        // mineCopy. Type 7 and any unlisted type mark nothing but still trigger both updates.
        switch (type) {
            case 1:
                WxCleanScanner.imageInfo.setFinished(true);
                break;
            case 2:
                WxCleanScanner.videoInfo.setFinished(true);
                WxCleanScanner.junkInfo.setFinished(true);
                break;
            case 3:
                WxCleanScanner.voiceInfo.setFinished(true);
                break;
            case 4:
                WxCleanScanner.emojiInfo.setFinished(true);
                break;
            case 5:
                WxCleanScanner.apkInfo.setFinished(true);
                break;
            case 6:
                WxCleanScanner.logInfo.setFinished(true);
                break;
            case 8:
                WxCleanScanner.otherInfo.setFinished(true);
                break;
            case 9:
                WxCleanScanner.mineInfo.setFinished(true);
                WxCleanScanner.mineCopyInfo.setFinished(true);
                break;
            case 10:
                WxCleanScanner.documentInfo.setFinished(true);
                break;
            default:
                break;
        }
        // This runs for every type, so the scanner re-checks after each group of folders ends.
        scanner.updateMergeState();
        scanner.updateFinishState();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    /**
     * An error is dropped, so this subscriber never marks that kind finished.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
