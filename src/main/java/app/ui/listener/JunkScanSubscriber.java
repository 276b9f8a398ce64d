/*
 * Runs a JunkScanner on subscription and emits its memory info list as a single onNext item. A
 * listener with empty callbacks is attached before the scan, so per-path and per-size progress is
 * ignored. Only onNext is sent from here; no onComplete follows the value.
 */
package app.ui.listener;

import app.clean.support.JunkScanner;

import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.fragment.ToolFragment;

import java.util.ArrayList;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class JunkScanSubscriber implements ObservableOnSubscribe {
    
    public JunkScanSubscriber(ToolFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        JunkScanner scanner = new JunkScanner();
        // Assigned before getMemoryInfoList so the scanner has a non-null listener to report to
        // during the scan.
        scanner.listener = new NoopJunkScanListener(fragment);
        ArrayList<FirstJunkInfo> infoList = scanner.getMemoryInfoList();
        emitter.onNext(infoList);
    }
    
    public final ToolFragment fragment;
}
