/*
 * Implements JunkScanner.ScanListener with empty callbacks; the constructor ignores its
 * ToolFragment argument, so scanned paths and sizes are discarded.
 */
package app.ui.listener;

import app.clean.support.JunkScanner;

import com.solroto.clean.ui.main.fragment.ToolFragment;

public class NoopJunkScanListener implements JunkScanner.ScanListener {
    
    public NoopJunkScanListener(ToolFragment fragment) {
    
    }
    
    @Override
    public void onPathScanned(String path) {
    }
    
    @Override
    public void onSizeScanned(long size) {
    }
}
