/*
 * Builds the grouped file lists of the owning WxCleanPresenter and then launches a storage scan
 * grouped by type, as the subscribe body of an RxJava Observable. It first fills title lists from
 * string-array resources and walks folders under owner.rootPath, adding entries directly or
 * through the owner's scan methods. It then resets the static state of WxCleanScanner and builds a
 * list of typed scan paths. Paths holding a given token are copied once per 32-character folder
 * name found under external storage, and one GroupScanTask observable starts per path type. The
 * emitter goes to a CleanCallbackImpl, and when nothing is left to scan the default result is
 * emitted at once.
 */
package app.wechat.clean.task;

import android.os.Environment;

import app.clean.support.AsyncExecutor;
import app.clean.support.DateUtils;
import app.common.EventSender;
import app.core.StringDecoder;
import app.wechat.scan.clean.GroupScanTask;
import app.wechat.scan.clean.ImageScanRunnable;
import app.wechat.scan.clean.ScanResultSubscriber;
import app.wechat.scan.clean.VideoScanRunnable;
import app.wechat.scan.clean.WxCleanScanner;

import com.jinshi.jz.R;
import com.solroto.clean.tool.wechat.bean.Logger;
import com.solroto.clean.tool.wechat.bean.WxAndQqScanPathInfo;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.io.File;
import java.util.ArrayList;

public final class FileScanTask implements io.reactivex.ObservableOnSubscribe {

    /**
     * Presenter whose context, rootPath, title lists and scanner this task reads and fills; every
     * list is appended to here and none is cleared.
     */
    public final WxCleanPresenter owner;

    public FileScanTask(WxCleanPresenter owner) {
        this.owner = owner;
    }

    /**
     * All listing and grouping runs on the subscribing thread; the method returns once the group
     * observables have been started, not when they finish.
     */
    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        // Each title entity gets its array index as both type and id, so group i in the list lines
        // up with title i. The same pattern fills titlesB, titlesC, fileGroups, videoTitles and
        // videoGroups.
        String[] stringArray = this.owner.context.getResources().getStringArray(R.array.wx_file_titles);
        for (int i = 0; i < stringArray.length; i++) {
            FileTitleEntity fileTitleEntity = new FileTitleEntity();
            fileTitleEntity.title = stringArray[i];
            fileTitleEntity.type = i;
            fileTitleEntity.id = String.valueOf(i);
            this.owner.titlesA.add(fileTitleEntity);
        }
        // First walk goes from the root to user directories with names longer than 20 characters,
        // then to sub-directories matching either of two names. Every entry inside those, file or
        // folder, is passed to owner.scanChildPath, and a null listing is skipped at each level.
        File file = new File(this.owner.rootPath);
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File userDir : listFiles) {
                    if (userDir.isDirectory()) {
                        if (userDir.getName().length() > 20) {
                            File[] userFiles = userDir.listFiles();
                            if (userFiles != null) {
                                for (File subDir : userFiles) {
                                    if (subDir.isDirectory()) {
                                        // Reassigning listFiles here leaves the outer loop alone,
                                        // because an enhanced for over an array evaluates the
                                        // array expression only once.
                                        if ((subDir.getName().equals(StringDecoder.decode("")) || subDir.getName().equals(StringDecoder.decode(""))) && (listFiles = subDir.listFiles()) != null) {
                                            for (File child : listFiles) {
                                                this.owner.scanChildPath(child.getPath());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String[] titleNamesB = this.owner.context.getResources().getStringArray(R.array.wx_file_titles);
        for (int i = 0; i < titleNamesB.length; i++) {
            FileTitleEntity titleEntity = new FileTitleEntity();
            titleEntity.title = titleNamesB[i];
            titleEntity.type = i;
            titleEntity.id = String.valueOf(i);
            this.owner.titlesB.add(titleEntity);
        }
        // Each title list is filled before its matching scan call, and the scan calls run one
        // after another on this thread.
        this.owner.scanFolderB(this.owner.rootPath + StringDecoder.decode(""));
        String[] titleNamesC = this.owner.context.getResources().getStringArray(R.array.wx_file_titles);
        for (int i = 0; i < titleNamesC.length; i++) {
            FileTitleEntity titleEntity = new FileTitleEntity();
            titleEntity.title = titleNamesC[i];
            titleEntity.type = i;
            titleEntity.id = String.valueOf(i);
            this.owner.titlesC.add(titleEntity);
        }
        this.owner.scanFolderA(this.owner.rootPath + StringDecoder.decode(""));
        String[] videoTitleNames = this.owner.context.getResources().getStringArray(R.array.wx_file_titles_video);
        for (int i = 0; i < videoTitleNames.length; i++) {
            FileTitleEntity titleEntity = new FileTitleEntity();
            titleEntity.title = videoTitleNames[i];
            titleEntity.type = i;
            titleEntity.id = String.valueOf(i);
            this.owner.videoTitles.add(titleEntity);
        }
        this.owner.scanVideoFolder(this.owner.rootPath + StringDecoder.decode(""));
        String[] fileGroupNames = this.owner.context.getResources().getStringArray(R.array.wx_file_titles);
        for (int i = 0; i < fileGroupNames.length; i++) {
            FileTitleEntity titleEntity = new FileTitleEntity();
            titleEntity.title = fileGroupNames[i];
            titleEntity.type = i;
            titleEntity.id = String.valueOf(i);
            this.owner.fileGroups.add(titleEntity);
        }
        // Second walk, shaped like the first but entering only one sub-directory name; only plain
        // files found there are sorted into fileGroups.
        File rootDir = new File(this.owner.rootPath);
        if (rootDir.isDirectory()) {
            File[] rootFiles = rootDir.listFiles();
            if (rootFiles != null) {
                for (File userDir : rootFiles) {
                    if (userDir.isDirectory() && userDir.getName().length() > 20) {
                        File[] userFiles = userDir.listFiles();
                        if (userFiles != null) {
                            int length = userFiles.length;
                            for (int i = 0; i < length; i++) {
                                File subDir = userFiles[i];
                                if (subDir.isDirectory() && subDir.getName().equals(StringDecoder.decode(""))) {
                                    File[] subFiles = subDir.listFiles();
                                    if (subFiles != null) {
                                        int subFileCount = subFiles.length;
                                        for (int j = 0; j < subFileCount; j++) {
                                            File subFile = subFiles[j];
                                            if (!subFile.isDirectory()) {
                                                // Files ending with either of the first two suffixes
                                                // go to group 0 with no date check. Otherwise only
                                                // files with the third suffix are kept and bucketed
                                                // by date, and all other files are skipped.
                                                if (!subFile.getName().endsWith(StringDecoder.decode("")) && !subFile.getName().endsWith(StringDecoder.decode(""))) {
                                                    if (subFile.getName().endsWith(StringDecoder.decode(""))) {
                                                        FileChildEntity fileChildEntity = new FileChildEntity();
                                                        fileChildEntity.name = subFile.getName();
                                                        fileChildEntity.path = subFile.getPath();
                                                        fileChildEntity.size = subFile.length();
                                                        // fileType is 1 only for date-bucketed files; group
                                                        // 0 entries leave it at its default.
                                                        fileChildEntity.fileType = 1;
                                                        // The checks run in order and the first match wins,
                                                        // so a file changed today lands in group 1 even
                                                        // though it is also in this month, and one changed
                                                        // yesterday lands in group 2. Indexes up to 4 are
                                                        // used, so wx_file_titles needs at least five items
                                                        // or get throws IndexOutOfBoundsException.
                                                        if (DateUtils.isSameDay(System.currentTimeMillis(), subFile.lastModified())) {
                                                            fileChildEntity.parentId = 1;
                                                            this.owner.fileGroups.get(1).lists.add(fileChildEntity);
                                                        } else if (DateUtils.isYesterday(subFile.lastModified())) {
                                                            fileChildEntity.parentId = 2;
                                                            this.owner.fileGroups.get(2).lists.add(fileChildEntity);
                                                        } else if (DateUtils.isSameMonth(System.currentTimeMillis(), subFile.lastModified())) {
                                                            fileChildEntity.parentId = 3;
                                                            this.owner.fileGroups.get(3).lists.add(fileChildEntity);
                                                        } else {
                                                            fileChildEntity.parentId = 4;
                                                            this.owner.fileGroups.get(4).lists.add(fileChildEntity);
                                                        }
                                                    }
                                                } else {
                                                    FileChildEntity fileChildEntity = new FileChildEntity();
                                                    fileChildEntity.name = subFile.getName();
                                                    fileChildEntity.path = subFile.getPath();
                                                    fileChildEntity.size = subFile.length();
                                                    fileChildEntity.parentId = 0;
                                                    this.owner.fileGroups.get(0).lists.add(fileChildEntity);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String[] videoGroupNames = this.owner.context.getResources().getStringArray(R.array.wx_file_titles_video);
        for (int i = 0; i < videoGroupNames.length; i++) {
            FileTitleEntity titleEntity = new FileTitleEntity();
            titleEntity.title = videoGroupNames[i];
            titleEntity.type = i;
            titleEntity.id = String.valueOf(i);
            this.owner.videoGroups.add(titleEntity);
        }
        // The video folder path is built from rootPath by EventSender.buildPath. Sub-folders are
        // passed to scanVideoFolder with a decoded segment and their name appended, while loose
        // files are filtered by name prefix and suffix.
        String buildPath = EventSender.buildPath(new StringBuilder(), this.owner.rootPath, "");
        File videoDir = new File(buildPath);
        if (videoDir.isDirectory()) {
            File[] videoFiles = videoDir.listFiles();
            if (videoFiles != null) {
                int videoFileCount = videoFiles.length;
                for (int i = 0; i < videoFileCount; i++) {
                    File videoFile = videoFiles[i];
                    if (videoFile.isDirectory()) {
                        this.owner.scanVideoFolder(EventSender.startBuilder(buildPath).append(StringDecoder.decode("")).append(videoFile.getName()).toString());
                    } else if (!videoFile.getName().startsWith(StringDecoder.decode("")) && videoFile.getName().endsWith(StringDecoder.decode(""))) {
                        FileChildEntity fileChildEntity = new FileChildEntity();
                        fileChildEntity.name = videoFile.getName();
                        fileChildEntity.path = videoFile.getPath();
                        fileChildEntity.size = videoFile.length();
                        fileChildEntity.fileType = 1;
                        // The date order is the same as above but shifted down by one to groups 0
                        // through 3, so wx_file_titles_video needs at least four items. Unlike
                        // fileGroups entries, parentId is not set here.
                        if (DateUtils.isSameDay(System.currentTimeMillis(), videoFile.lastModified())) {
                            this.owner.videoGroups.get(0).lists.add(fileChildEntity);
                        } else if (DateUtils.isYesterday(videoFile.lastModified())) {
                            this.owner.videoGroups.get(1).lists.add(fileChildEntity);
                        } else if (DateUtils.isSameMonth(System.currentTimeMillis(), videoFile.lastModified())) {
                            this.owner.videoGroups.get(2).lists.add(fileChildEntity);
                        } else {
                            this.owner.videoGroups.get(3).lists.add(fileChildEntity);
                        }
                    }
                }
            }
        }
        // The new scanner is stored on the owner so the image and video runnables, group tasks and
        // subscribers below all share the same instance.
        this.owner.scanner = new WxCleanScanner();
        WxCleanScanner wxCleanScanner = this.owner.scanner;
        // cleanCallback is the only holder of the emitter; it is also called directly below when
        // there is nothing to scan.
        CleanCallbackImpl cleanCallback = new CleanCallbackImpl(this.owner, emitter);
        // reset the scanner state before a new scan
        wxCleanScanner.callback = cleanCallback;
        // scannedBytes and the info objects are static and outlive any single scanner, so they
        // must be reset before any scan task starts or totals from an earlier scan would carry
        // over.
        WxCleanScanner.scannedBytes = 0L;
        wxCleanScanner.headsMerged = false;
        wxCleanScanner.allFinished = false;
        WxCleanScanner.imageInfo.reDataInfo();
        WxCleanScanner.videoInfo.reDataInfo();
        WxCleanScanner.voiceInfo.reDataInfo();
        WxCleanScanner.emojiInfo.reDataInfo();
        WxCleanScanner.documentInfo.reDataInfo();
        WxCleanScanner.junkInfo.reDataInfo();
        WxCleanScanner.apkInfo.reDataInfo();
        WxCleanScanner.logInfo.reDataInfo();
        WxCleanScanner.mineInfo.reDataInfo();
        WxCleanScanner.mineCopyInfo.reDataInfo();
        WxCleanScanner.otherInfo.reDataInfo();
        // arrayList gathers (type, path) scan entries; folderNames gathers names found directly
        // under the scan root.
        ArrayList arrayList = new ArrayList();
        ArrayList folderNames = new ArrayList();
        File scanRootDir = new File(Environment.getExternalStorageDirectory() + StringDecoder.decode(""));
        // If the scan root is missing, none of the path work runs and control falls through to
        // finish everything and emit the default result.
        if (scanRootDir.exists()) {
            File[] scanRootFiles = scanRootDir.listFiles();
            if (scanRootFiles != null) {
                for (int i = 0; i < scanRootFiles.length; i++) {
                    // Only names exactly 32 characters long are kept; every other entry under the
                    // scan root is ignored.
                    if (scanRootFiles[i].getName().length() == 32) {
                        folderNames.add(scanRootFiles[i].getName());
                    }
                }
            }
            // There are 32 entries in all: type 1 nineteen times, type 3 three times, 4 once, 6
            // twice, 5, 9, 8 and 2 once each, and 10 three times. Entries of one type are later
            // scanned together, wherever they sit in the list.
            arrayList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(1, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(3, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(3, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(3, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(4, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(6, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(6, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(5, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(9, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(8, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(2, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(10, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(10, StringDecoder.decode("")));
            arrayList.add(new WxAndQqScanPathInfo(10, StringDecoder.decode("")));
            // equals(null) is always false, so this block never runs
            if (StringDecoder.decode("").equals(null) || StringDecoder.decode("").equals(null)) {
                WxCleanScanner.imageInfo.setFinished(true);
                WxCleanScanner.emojiInfo.setFinished(true);
                WxCleanScanner.voiceInfo.setFinished(true);
                WxCleanScanner.videoInfo.setFinished(true);
                int i = 0;
                while (i < arrayList.size()) {
                    if (((WxAndQqScanPathInfo) arrayList.get(i)).getType() == 1 || ((WxAndQqScanPathInfo) arrayList.get(i)).getType() == 3 || ((WxAndQqScanPathInfo) arrayList.get(i)).getType() == 4) {
                        arrayList.remove(i);
                        i--;
                    }
                    i++;
                }
            }
            // expand placeholder paths into one entry per found folder name
            for (int i = 0; i < arrayList.size(); i++) {
                // A matching entry gets one copy per folder name, each with the token replaced,
                // appended at the tail; the entry itself is then removed and i-- stops the element
                // shifted into slot i from being skipped. For example, one entry with folder names
                // X and Y becomes two tail entries, which the loop checks again later. With no
                // folder names, entries keep the token.
                if (((WxAndQqScanPathInfo) arrayList.get(i)).getFilePath().contains(StringDecoder.decode("")) && folderNames.size() > 0) {
                    for (Object folderName : folderNames) {
                        arrayList.add(new WxAndQqScanPathInfo(((WxAndQqScanPathInfo) arrayList.get(i)).getType(), ((WxAndQqScanPathInfo) arrayList.get(i)).getFilePath().replace(StringDecoder.decode(""), (String) folderName)));
                    }
                    arrayList.remove(i);
                    i--;
                }
            }
            // The image and video runnables run through AsyncExecutor alongside the group scans,
            // and this branch returns without touching the emitter itself.
            if (arrayList.size() > 0) {
                AsyncExecutor.execute(new ImageScanRunnable(this.owner.scanner));
                AsyncExecutor.execute(new VideoScanRunnable(this.owner.scanner));
                // group the paths by type and scan each group
                while (arrayList.size() > 0) {
                    ArrayList sameTypePaths = new ArrayList();
                    sameTypePaths.add(arrayList.get(0));
                    arrayList.remove(0);
                    if (arrayList.size() > 0) {
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (((WxAndQqScanPathInfo) arrayList.get(i)).getType() == ((WxAndQqScanPathInfo) sameTypePaths.get(0)).getType()) {
                                sameTypePaths.add(arrayList.get(i));
                                arrayList.remove(i);
                                i--;
                            }
                        }
                    }
                    if (sameTypePaths.size() > 0) {
                        // Each group scans on the io scheduler and delivers its results to a
                        // ScanResultSubscriber on the Android main thread.
                        io.reactivex.Observable.create(new GroupScanTask(this.owner.scanner, sameTypePaths)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new ScanResultSubscriber(this.owner.scanner));
                    }
                }
                return;
            }
            // Reached when the path list ends up empty: every part is marked finished and the
            // default result is emitted right away, so the subscriber still gets a value.
            Logger.i(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            this.owner.scanner.markAllFinished();
            cleanCallback.emitDefaultResult();
            return;
        }
        // Scan root missing: same finish-and-emit path as above, but here the log line is written
        // after the emission.
        this.owner.scanner.markAllFinished();
        cleanCallback.emitDefaultResult();
        Logger.i(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
    }
}
