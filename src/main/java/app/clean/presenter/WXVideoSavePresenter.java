/*
 * Scans a directory tree for files that end in one suffix and do not start with one prefix. It
 * marks them with fileType 1, sorts them by last-modified date into title groups 0 to 3, and can
 * total each group's sizes. titles starts empty, so four groups must be added before scanning, or
 * get throws IndexOutOfBoundsException.
 */
package app.clean.presenter;

import android.os.Environment;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.fragment.WXVideoSaveListFragment;

import app.clean.support.DateUtils;
import app.core.StringDecoder;
import app.data.model.BasePresenter;
import app.presenter.FragmentPresenter;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WXVideoSavePresenter extends BasePresenter<WXVideoSaveListFragment, FragmentPresenter> {

    public String rootPath = Environment.getExternalStorageDirectory().getPath()+ StringDecoder.decode("");
    public Disposable subscription;
    public List<FileTitleEntity> titles;
    public long totalCopySize;
    public long copiedSize;
    public int videoCount = 0;
    public int otherCount = 0;

    public WXVideoSavePresenter() {
        titles = new ArrayList<>();
    }

    /**
     * Recurses into each subdirectory by joining its name to filePath; a non-directory path or a
     * null listFiles result adds nothing.
     */
    public final void scanDirectory(String filePath) {
        File file = new File(filePath);
        if (file.isDirectory()) {
            File[] fileList = file.listFiles();
            if (fileList != null) {
                for(File fd : fileList) {
                    if (fd.isDirectory()) {
                        String searchPath = filePath + StringDecoder.decode("") + fd.getName();
                        scanDirectory(searchPath);
                    } else {
                        if(!fd.getName().startsWith(StringDecoder.decode("")) && fd.getName().endsWith(StringDecoder.decode(""))) {
                            FileChildEntity fileChildEntity = new FileChildEntity();
                            fileChildEntity.name = fd.getName();
                            fileChildEntity.path = fd.getPath();
                            fileChildEntity.size = fd.length();
                            // Every entry this scan finds gets fileType 1.
                            fileChildEntity.fileType = 1;
                            // Only the date picks the group here, and the last else takes every
                            // older file, so each matching file lands in exactly one group. Today
                            // is tested before same month, so a file from today goes to group 0
                            // and one from yesterday goes to group 1.
                            if(DateUtils.isSameDay(System.currentTimeMillis(),fd.lastModified())){
                                titles.get(0).lists.add(fileChildEntity);
                            }else if(DateUtils.isYesterday(fd.lastModified())){
                                titles.get(1).lists.add(fileChildEntity);
                            }else if(DateUtils.isSameMonth(System.currentTimeMillis(),fd.lastModified())){
                                titles.get(2).lists.add(fileChildEntity);
                            }else {
                                titles.get(3).lists.add(fileChildEntity);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets each group's size to the sum of its entries' sizes; null or empty input returns at
     * once. Entries of 5000 and 7000 bytes give 12000.
     */
    public void computeFolderSizes(List<FileTitleEntity> folders) {
        if(folders == null || folders.size() == 0) {
            return;
        }
        for(FileTitleEntity folder : folders) {
            long folderSize = 0L;
            // Each group's lists must be non-null, or the loop throws.
            for(FileChildEntity file : folder.lists) {
                folderSize += file.size;
            }
            folder.size = folderSize;
        }
    }

}
