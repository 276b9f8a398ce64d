/*
 * Asks the view of the presenter held by the owning SaveSizesObserver to fetch its scan result, on
 * whichever thread runs this.
 */
package app.wechat.clean.task;

public final class ScanResultRunnable implements Runnable {

    public final SaveSizesObserver owner;

    public ScanResultRunnable(SaveSizesObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.$this_loadMediaSizeFromCache.view.getScanResult();
    }
}
