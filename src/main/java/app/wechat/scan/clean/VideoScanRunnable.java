package app.wechat.scan.clean;

/**
 * Puts the videos found so far into their list by day, then lets the scanner check whether the
 * media kinds are all done.
 */
public final class VideoScanRunnable implements Runnable {
    public final WxCleanScanner scanner;

    public VideoScanRunnable(WxCleanScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() {
        scanner.mergeTempItems(WxCleanScanner.videoInfo);
        scanner.updateMergeState();
    }
}
