package app.wechat.scan.clean;

/**
 * Puts the images found so far into their list by day, then lets the scanner check whether the
 * media kinds are all done.
 */
public final class ImageScanRunnable implements Runnable {
    public final WxCleanScanner scanner;

    public ImageScanRunnable(WxCleanScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() {
        scanner.mergeTempItems(WxCleanScanner.imageInfo);
        scanner.updateMergeState();
    }
}
