/*
 * Holds the WeChat camera-video state: LoadVideosTask calls scanDirectory to sort files into
 * titles, LoadVideosConsumer then sums each group with updateGroups, and CopyVideosTask reads
 * totalSize and adds to copiedSize while copying. titles starts empty while scanDirectory indexes
 * 0 to 3 in it, so four groups must be added before a scan.
 */
package app.clean.module.ui.main.presenter;

import android.os.Environment;

import app.clean.support.DateUtils;
import app.core.StringDecoder;
import app.data.model.BasePresenter;
import app.presenter.FragmentPresenter;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.fragment.WXVideoCameraFragment;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Camera videos of WeChat: the videos under dirPath by date (today, yesterday, this month, older),
 * and the byte counts of a copy.
 */
public class VideoCameraPresenter extends BasePresenter<WXVideoCameraFragment, FragmentPresenter> {
    public String dirPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode("");
    public final List<FileTitleEntity> titles = new ArrayList<>();
    public long totalSize;
    public long copiedSize;
    public Disposable subscription;

    public final void scanDirectory(String path) {
        File[] files = new File(path).listFiles();
        // listFiles gives null when path is not a readable directory, and the scan then adds
        // nothing for it.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scanDirectory(file.getPath());
                continue;
            }
            FileChildEntity child = new FileChildEntity();
            child.name = file.getName();
            child.path = file.getPath();
            child.size = file.length();
            child.fileType = 1;
            // The checks run in order, so a file modified today never lands in yesterday's group,
            // and one from yesterday goes to group 1 even if it is also from this month.
            if (DateUtils.isSameDay(System.currentTimeMillis(), file.lastModified())) {
                titles.get(0).lists.add(child);
            } else if (DateUtils.isYesterday(file.lastModified())) {
                titles.get(1).lists.add(child);
            } else if (DateUtils.isSameMonth(System.currentTimeMillis(), file.lastModified())) {
                titles.get(2).lists.add(child);
            } else {
                titles.get(3).lists.add(child);
            }
        }
    }

    /* the size of each group */
    public void updateGroups(List<FileTitleEntity> groups) {
        for (FileTitleEntity group : groups) {
            long size = 0;
            for (FileChildEntity child : group.lists) {
                // Sizes are summed afresh, so repeated calls do not double-count; e.g. children of
                // 300 and 700 bytes give 1000.
                size += child.size;
            }
            group.size = size;
        }
    }
}
