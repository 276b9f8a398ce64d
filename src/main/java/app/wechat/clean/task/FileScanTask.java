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

    public final WxCleanPresenter owner;

    public FileScanTask(WxCleanPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter jVar) {
        String[] stringArray = this.owner.context.getResources().getStringArray(R.array.wx_file_titles);
        for (int i = 0; i < stringArray.length; i++) {
            FileTitleEntity fileTitleEntity = new FileTitleEntity();
            fileTitleEntity.title = stringArray[i];
            fileTitleEntity.type = i;
            fileTitleEntity.id = String.valueOf(i);
            this.owner.titlesA.add(fileTitleEntity);
        }
        File file = new File(this.owner.rootPath);
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    if (file2.isDirectory()) {
                        if (file2.getName().length() > 20) {
                            File[] listFiles2 = file2.listFiles();
                            if (listFiles2 != null) {
                                for (File file3 : listFiles2) {
                                    if (file3.isDirectory()) {
                                        if ((file3.getName().equals(StringDecoder.decode("")) || file3.getName().equals(StringDecoder.decode(""))) && (listFiles = file3.listFiles()) != null) {
                                            for (File file4 : listFiles) {
                                                this.owner.scanChildPath(file4.getPath());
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
        String[] stringArray2 = this.owner.context.getResources().getStringArray(R.array.wx_file_titles);
        for (int i2 = 0; i2 < stringArray2.length; i2++) {
            FileTitleEntity fileTitleEntity2 = new FileTitleEntity();
            fileTitleEntity2.title = stringArray2[i2];
            fileTitleEntity2.type = i2;
            fileTitleEntity2.id = String.valueOf(i2);
            this.owner.titlesB.add(fileTitleEntity2);
        }
        WxCleanPresenter fileScanPresenter = this.owner;
        fileScanPresenter.scanFolderB(fileScanPresenter.rootPath + StringDecoder.decode(""));
        String[] stringArray3 = this.owner.context.getResources().getStringArray(R.array.wx_file_titles);
        for (int i3 = 0; i3 < stringArray3.length; i3++) {
            FileTitleEntity fileTitleEntity3 = new FileTitleEntity();
            fileTitleEntity3.title = stringArray3[i3];
            fileTitleEntity3.type = i3;
            fileTitleEntity3.id = String.valueOf(i3);
            this.owner.titlesC.add(fileTitleEntity3);
        }
        WxCleanPresenter fileScanPresenter2 = this.owner;
        fileScanPresenter2.scanFolderA(fileScanPresenter2.rootPath + StringDecoder.decode(""));
        String[] stringArray4 = this.owner.context.getResources().getStringArray(R.array.wx_file_titles_video);
        for (int i4 = 0; i4 < stringArray4.length; i4++) {
            FileTitleEntity fileTitleEntity4 = new FileTitleEntity();
            fileTitleEntity4.title = stringArray4[i4];
            fileTitleEntity4.type = i4;
            fileTitleEntity4.id = String.valueOf(i4);
            this.owner.videoTitles.add(fileTitleEntity4);
        }
        WxCleanPresenter fileScanPresenter3 = this.owner;
        fileScanPresenter3.scanVideoFolder(fileScanPresenter3.rootPath + StringDecoder.decode(""));
        String[] stringArray5 = this.owner.context.getResources().getStringArray(R.array.wx_file_titles);
        for (int i5 = 0; i5 < stringArray5.length; i5++) {
            FileTitleEntity fileTitleEntity5 = new FileTitleEntity();
            fileTitleEntity5.title = stringArray5[i5];
            fileTitleEntity5.type = i5;
            fileTitleEntity5.id = String.valueOf(i5);
            this.owner.fileGroups.add(fileTitleEntity5);
        }
        File file5 = new File(this.owner.rootPath);
        if (file5.isDirectory()) {
            File[] listFiles3 = file5.listFiles();
            if (listFiles3 != null) {
                for (File file6 : listFiles3) {
                    if (file6.isDirectory() && file6.getName().length() > 20) {
                        File[] listFiles4 = file6.listFiles();
                        if (listFiles4 != null) {
                            int length = listFiles4.length;
                            for (int i6 = 0; i6 < length; i6++) {
                                File file7 = listFiles4[i6];
                                if (file7.isDirectory() && file7.getName().equals(StringDecoder.decode(""))) {
                                    File[] listFiles5 = file7.listFiles();
                                    if (listFiles5 != null) {
                                        int length2 = listFiles5.length;
                                        for (int i7 = 0; i7 < length2; i7++) {
                                            File file8 = listFiles5[i7];
                                            if (!file8.isDirectory()) {
                                                if (!file8.getName().endsWith(StringDecoder.decode("")) && !file8.getName().endsWith(StringDecoder.decode(""))) {
                                                    if (file8.getName().endsWith(StringDecoder.decode(""))) {
                                                        FileChildEntity fileChildEntity = new FileChildEntity();
                                                        fileChildEntity.name = file8.getName();
                                                        fileChildEntity.path = file8.getPath();
                                                        fileChildEntity.size = file8.length();
                                                        fileChildEntity.fileType = 1;
                                                        if (DateUtils.isSameDay(System.currentTimeMillis(), file8.lastModified())) {
                                                            fileChildEntity.parentId = 1;
                                                            this.owner.fileGroups.get(1).lists.add(fileChildEntity);
                                                        } else if (DateUtils.isYesterday(file8.lastModified())) {
                                                            fileChildEntity.parentId = 2;
                                                            this.owner.fileGroups.get(2).lists.add(fileChildEntity);
                                                        } else if (DateUtils.isSameMonth(System.currentTimeMillis(), file8.lastModified())) {
                                                            fileChildEntity.parentId = 3;
                                                            this.owner.fileGroups.get(3).lists.add(fileChildEntity);
                                                        } else {
                                                            fileChildEntity.parentId = 4;
                                                            this.owner.fileGroups.get(4).lists.add(fileChildEntity);
                                                        }
                                                    }
                                                } else {
                                                    FileChildEntity fileChildEntity2 = new FileChildEntity();
                                                    fileChildEntity2.name = file8.getName();
                                                    fileChildEntity2.path = file8.getPath();
                                                    fileChildEntity2.size = file8.length();
                                                    fileChildEntity2.parentId = 0;
                                                    this.owner.fileGroups.get(0).lists.add(fileChildEntity2);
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
        String[] stringArray6 = this.owner.context.getResources().getStringArray(R.array.wx_file_titles_video);
        for (int i8 = 0; i8 < stringArray6.length; i8++) {
            FileTitleEntity fileTitleEntity6 = new FileTitleEntity();
            fileTitleEntity6.title = stringArray6[i8];
            fileTitleEntity6.type = i8;
            fileTitleEntity6.id = String.valueOf(i8);
            this.owner.videoGroups.add(fileTitleEntity6);
        }
        String buildPath = EventSender.buildPath(new StringBuilder(), this.owner.rootPath, "");
        File file9 = new File(buildPath);
        if (file9.isDirectory()) {
            File[] listFiles6 = file9.listFiles();
            if (listFiles6 != null) {
                int length3 = listFiles6.length;
                for (int i9 = 0; i9 < length3; i9++) {
                    File file10 = listFiles6[i9];
                    if (file10.isDirectory()) {
                        this.owner.scanVideoFolder(EventSender.startBuilder(buildPath).append(StringDecoder.decode("")).append(file10.getName()).toString());
                    } else if (!file10.getName().startsWith(StringDecoder.decode("")) && file10.getName().endsWith(StringDecoder.decode(""))) {
                        FileChildEntity fileChildEntity3 = new FileChildEntity();
                        fileChildEntity3.name = file10.getName();
                        fileChildEntity3.path = file10.getPath();
                        fileChildEntity3.size = file10.length();
                        fileChildEntity3.fileType = 1;
                        if (DateUtils.isSameDay(System.currentTimeMillis(), file10.lastModified())) {
                            this.owner.videoGroups.get(0).lists.add(fileChildEntity3);
                        } else if (DateUtils.isYesterday(file10.lastModified())) {
                            this.owner.videoGroups.get(1).lists.add(fileChildEntity3);
                        } else if (DateUtils.isSameMonth(System.currentTimeMillis(), file10.lastModified())) {
                            this.owner.videoGroups.get(2).lists.add(fileChildEntity3);
                        } else {
                            this.owner.videoGroups.get(3).lists.add(fileChildEntity3);
                        }
                    }
                }
            }
        }
        WxCleanPresenter fileScanPresenter4 = this.owner;
        fileScanPresenter4.scanner = new WxCleanScanner();
        WxCleanPresenter fileScanPresenter5 = this.owner;
        WxCleanScanner wxCleanScanner = fileScanPresenter5.scanner;
        CleanCallbackImpl cleanCallback = new CleanCallbackImpl(fileScanPresenter5, jVar);
        // reset the scanner state before a new scan
        wxCleanScanner.callback = cleanCallback;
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
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        File file11 = new File(Environment.getExternalStorageDirectory() + StringDecoder.decode(""));
        if (file11.exists()) {
            File[] listFiles7 = file11.listFiles();
            if (listFiles7 != null) {
                for (int i10 = 0; i10 < listFiles7.length; i10++) {
                    if (listFiles7[i10].getName().length() == 32) {
                        arrayList2.add(listFiles7[i10].getName());
                    }
                }
            }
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
                int i11 = 0;
                while (i11 < arrayList.size()) {
                    if (((WxAndQqScanPathInfo) arrayList.get(i11)).getType() == 1 || ((WxAndQqScanPathInfo) arrayList.get(i11)).getType() == 3 || ((WxAndQqScanPathInfo) arrayList.get(i11)).getType() == 4) {
                        arrayList.remove(i11);
                        i11--;
                    }
                    i11++;
                }
            }
            // expand placeholder paths into one entry per found folder name
            for (int i12 = 0; i12 < arrayList.size(); i12++) {
                if (((WxAndQqScanPathInfo) arrayList.get(i12)).getFilePath().contains(StringDecoder.decode("")) && arrayList2.size() > 0) {
                    for (Object folderName : arrayList2) {
                        arrayList.add(new WxAndQqScanPathInfo(((WxAndQqScanPathInfo) arrayList.get(i12)).getType(), ((WxAndQqScanPathInfo) arrayList.get(i12)).getFilePath().replace(StringDecoder.decode(""), (String) folderName)));
                    }
                    arrayList.remove(i12);
                    i12--;
                }
            }
            if (arrayList.size() > 0) {
                AsyncExecutor.execute(new ImageScanRunnable(this.owner.scanner));
                AsyncExecutor.execute(new VideoScanRunnable(this.owner.scanner));
                // group the paths by type and scan each group
                while (arrayList.size() > 0) {
                    ArrayList arrayList3 = new ArrayList();
                    arrayList3.add(arrayList.get(0));
                    arrayList.remove(0);
                    if (arrayList.size() > 0) {
                        for (int i13 = 0; i13 < arrayList.size(); i13++) {
                            if (((WxAndQqScanPathInfo) arrayList.get(i13)).getType() == ((WxAndQqScanPathInfo) arrayList3.get(0)).getType()) {
                                arrayList3.add(arrayList.get(i13));
                                arrayList.remove(i13);
                                i13--;
                            }
                        }
                    }
                    if (arrayList3.size() > 0) {
                        io.reactivex.Observable.create(new GroupScanTask(this.owner.scanner, arrayList3)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new ScanResultSubscriber(this.owner.scanner));
                    }
                }
                return;
            }
            Logger.i(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            this.owner.scanner.markAllFinished();
            cleanCallback.emitDefaultResult();
            return;
        }
        this.owner.scanner.markAllFinished();
        cleanCallback.emitDefaultResult();
        Logger.i(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
    }
}
