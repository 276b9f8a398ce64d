/*
 * On subscribe, walks each listed folder with the scanner, then emits the type of the first path
 * and completes.
 */
package app.wechat.scan.clean;

import android.os.Environment;

import com.solroto.clean.tool.wechat.bean.WxAndQqScanPathInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

/**
 * Scans the folders of one kind (all paths have the same type) and emits that type when done.
 */
public final class GroupScanTask implements ObservableOnSubscribe<Integer> {
    public final WxCleanScanner scanner;
    public final List<WxAndQqScanPathInfo> paths;

    public GroupScanTask(WxCleanScanner scanner, List<WxAndQqScanPathInfo> paths) {
        this.scanner = scanner;
        this.paths = paths;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) {
        for (WxAndQqScanPathInfo info : paths) {
            // Set before each walk so that the scanner's currentPath names the folder being
            // walked.
            scanner.currentPath = info.getFilePath();
            // The file path is appended to the storage root's path as is, with no separator added.
            scanner.scanDirectory(new File(Environment.getExternalStorageDirectory() + info.getFilePath()), paths);
        }
        // paths must not be empty; otherwise get(0) throws after the loop has done nothing.
        emitter.onNext(paths.get(0).getType());
        emitter.onComplete();
    }
}
