/*
 * Holds the state for browsing chat files. A recursive scan sorts matching files from a directory
 * tree into four title groups, by a name marker and by modification date. sumGroupSizes then turns
 * each group's children into a total. RefreshChatTask drives the scan from rootPath,
 * UpdateImgObserver sums and shows the groups, and CopyFilesTask updates the byte counters while
 * copying.
 */
package app.wechat.clean.task;

import android.os.Environment;
import android.util.Log;

import app.clean.support.DateUtils;
import app.core.StringDecoder;
import app.data.model.BasePresenter;
import app.presenter.FragmentPresenter;
import com.solroto.clean.tool.wechat.fragment.WXFileFragment;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WxFileScanPresenter extends BasePresenter<WXFileFragment, FragmentPresenter> {

    public static final String TAG = StringDecoder.decode("");
    /**
     * Start of the tree that RefreshChatTask scans; it must be set before a refresh.
     */
    public String rootPath;
    public String wechatPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode("");
    /**
     * scanDirectory writes into indices 0 to 3, so at least four groups must exist before a scan.
     */
    public List<FileTitleEntity> titleGroups = new ArrayList<FileTitleEntity>();

    public long totalBytes = 0; // 要复制的文件总字节数
    /**
     * Running count of bytes written by CopyFilesTask. It is only ever added to, so it has to be
     * zeroed before each copy.
     */
    public long copiedBytes = 0;

    public WxFileScanPresenter() {
        new ArrayList<>();
    }

    /**
     * Walks the tree depth first. A path that is not a directory, or a directory whose listFiles()
     * returns null, adds nothing.
     */
    public final void scanDirectory(String directory) {
        File file = new File(directory);
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    if (child.isDirectory()) {
                        // Child paths are built by joining the parent path with a decoded
                        // separator rather than taken from child.getPath().
                        scanDirectory(directory + StringDecoder.decode("") + child.getName());
                    } else if (child.getName().startsWith(StringDecoder.decode(""))) {
                        FileChildEntity entity = new FileChildEntity();
                        // Files matching the prefix go to group 0 with a decoded suffix added to
                        // the entity name.
                        entity.name = child.getName() + StringDecoder.decode("");
                        entity.path = child.getPath();
                        entity.size = child.length();
                        entity.parentId = 0;
                        Log.i(TAG,StringDecoder.decode("") + child.getName() + StringDecoder.decode("") + child.getPath() + StringDecoder.decode("") + child.lastModified());
                        titleGroups.get(0).lists.add(entity);
                    } else if (child.getName().endsWith(StringDecoder.decode("")) || child.getName().endsWith(StringDecoder.decode(""))) {
                        FileChildEntity entity = new FileChildEntity();
                        entity.name = child.getName();
                        entity.path = child.getPath();
                        entity.size = child.length();
                        Log.i(TAG,StringDecoder.decode("") + child.getName() + StringDecoder.decode("") + child.lastModified());
                        // Checks run in order and the first match wins: the name marker sends a
                        // file to group 0, today to 1, yesterday to 2 and the same month to 3.
                        // Older files are not added. Example: a file from yesterday that is also
                        // in this month lands in group 2.
                        if (child.getName().contains(StringDecoder.decode(""))){
                            entity.parentId = 0;
                            titleGroups.get(0).lists.add(entity);
                            continue;
                        }

                        if (DateUtils.isSameDay(System.currentTimeMillis(),child.lastModified())){
                            entity.parentId = 1;
                            titleGroups.get(1).lists.add(entity);
                            continue;
                        }
                        if (DateUtils.isYesterday(child.lastModified())){
                            entity.parentId = 2;
                            titleGroups.get(2).lists.add(entity);
                            continue;
                        }
                        if (DateUtils.isSameMonth(System.currentTimeMillis(),child.lastModified())){
                            entity.parentId = 3;
                            titleGroups.get(3).lists.add(entity);
                            continue;
                        }

                    }
                }


            }
        }
    }

    public void sumGroupSizes(List<FileTitleEntity> groups) {
        // A null or empty list is left untouched.
        if (groups == null) return;
        if (groups.size() == 0) return;
        for (FileTitleEntity group : groups) {
            // Each total is rebuilt from zero, so repeated calls give the same result. Example:
            // children of 3 and 5 bytes set the group size to 8.
            long total = 0;
            for (FileChildEntity child : group.lists) {
                total += child.size;
            }
            group.size = total; // 更新分组总文件大小
        }
    }


}
