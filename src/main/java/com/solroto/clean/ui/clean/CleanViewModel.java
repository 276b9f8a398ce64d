/*
 * Runs a junk scan off the main thread and reports to two optional listeners: a running byte total
 * while it scans, and the found junk grouped by kind, with each group's size, when it ends.
 * readyScanningJunk must come before scanningJunk; it cancels a running scan, resets the total and
 * builds the scanner with its size callback. stopScanning cancels the scan and also runs when the
 * view model is cleared.
 */
package com.solroto.clean.ui.clean;

import androidx.lifecycle.ViewModel;

import app.clean.support.JunkScanner;

import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Junk scan of the clean home tab (JunkScanner on a worker thread): reports the growing total while
 * it scans and the junk per kind when it is done.
 */
public class CleanViewModel extends ViewModel {
    private Function1<? super Long, Unit> scanJunkListener;
    private Function1<? super LinkedHashMap<ScanningResultType, JunkGroup>, Unit> scanFinishListener;
    private JunkScanner scanner;
    private Disposable disposable;
    /**
     * Running byte sum of the current scan; after a reset, only the scanner's size callback
     * changes it.
     */
    private long total;

    public void setScanJunkListener(Function1<? super Long, Unit> scanJunkListener) {
        this.scanJunkListener = scanJunkListener;
    }

    public void setScanFinishListener(Function1<? super LinkedHashMap<ScanningResultType, JunkGroup>, Unit> scanFinishListener) {
        this.scanFinishListener = scanFinishListener;
    }

    public void readyScanningJunk() {
        stopScanning();
        total = 0;
        scanner = new JunkScanner();
        scanner.listener = new JunkScanner.ScanListener() {
            @Override
            public void onPathScanned(String path) {
            }

            @Override
            public void onSizeScanned(long size) {
                total += size;
                // A copy is taken so the main-thread task shows the total as it was at this call,
                // not a later value.
                long scanned = total;
                // The listener is read when the task runs on the main thread, so a listener set to
                // null in the meantime is skipped.
                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                    if (scanJunkListener != null) {
                        scanJunkListener.invoke(scanned);
                    }
                });
            }
        };
    }

    public void scanningJunk() {
        // A null scanner makes the method reference below throw at once, so readyScanningJunk must
        // have run first.
        JunkScanner junkScanner = scanner;
        disposable = Observable.fromCallable(junkScanner::scanJunkFiles)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The LinkedHashMap keeps the kinds in the order the scan result iterates
                    // them.
                    LinkedHashMap<ScanningResultType, JunkGroup> groups = new LinkedHashMap<>();
                    for (Map.Entry<ScanningResultType, ArrayList<FirstJunkInfo>> entry : result.entrySet()) {
                        JunkGroup group = new JunkGroup();
                        group.mChildren.addAll(entry.getValue());
                        for (FirstJunkInfo info : entry.getValue()) {
                            // A group's size is the sum of its entries, e.g. entries of 2 MB and 3
                            // MB give a group of 5 MB.
                            group.mSize += info.getTotalSize();
                        }
                        groups.put(entry.getKey(), group);
                    }
                    // This runs only on success; if the scan throws, the error is only printed and
                    // the finish listener is not called.
                    if (scanFinishListener != null) {
                        scanFinishListener.invoke(groups);
                    }
                }, Throwable::printStackTrace);
    }

    public void stopScanning() {
        if (disposable != null) {
            disposable.dispose();
            // Cleared so that a second call does nothing.
            disposable = null;
        }
    }

    @Override
    protected void onCleared() {
        stopScanning();
    }
}
