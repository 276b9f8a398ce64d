/*
 * JunkScanner.ScanListener whose constructor and both callbacks do nothing, so scanned paths and
 * sizes are discarded.
 */
package app.clean.presenter;

import app.clean.support.JunkScanner;

public class ScanProgressListener implements JunkScanner.ScanListener {

    public ScanProgressListener(PhoneCleanPresenter presenter) {

    }

    @Override
    public void onPathScanned(String fullPath) {
    }

    @Override
    public void onSizeScanned(long accumulatedSize) {
    }
}
