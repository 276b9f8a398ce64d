/*
 * Feeds a VideoManagePresenter's shared lists with video files grouped by date. Non-empty files
 * from the given paths are added to videoFiles. Then every file in videoFiles is bucketed by a
 * formatted last-modified date. For each date, in descending string order, videoList gets one
 * header bean holding only the date, followed by that date's files as itemType 1 entries. One
 * empty-string item and completion are emitted at the end.
 */
package app.clean.presenter;

import com.solroto.clean.ui.main.bean.VideoFileCollenctionBean;
import com.solroto.clean.ui.main.bean.VideoInfoBean;

import app.core.StringDecoder;
import app.clean.support.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class VideoFileLoader implements io.reactivex.ObservableOnSubscribe<String> {

    public final Set paths;

    public final VideoManagePresenter presenter;

    public VideoFileLoader(VideoManagePresenter presenter, Set paths) {
        this.presenter = presenter;
        this.paths = paths;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<String> emitter) throws Exception {
        if (paths.size() > 0) {
            for (String item : (Set<String>) paths) {
                File file = new File(item);
                // length() is 0 both for empty files and for paths that don't exist, so both are
                // skipped.
                if (file.length() > 0) {
                    presenter.videoFiles.add(file);
                }
            }
        }

        List<VideoFileCollenctionBean> lists = new ArrayList();
        // The TreeSet removes duplicate dates and sorts them in reverse string order. That order
        // is newest first only if the decoded date format sorts that way as text.
        TreeSet<String> keys = new TreeSet(DescendingStringComparator.INSTANCE);

        // videoFiles is not cleared here, so files added before this call are grouped as well.
        Iterator key = presenter.videoFiles.iterator();
        while (key.hasNext()) {
            keys.add(DateUtils.formatDate(((File) key.next()).lastModified(), StringDecoder.decode("")));
        }
        key = keys.iterator();
        while (key.hasNext()) {
            String dateStr = (String) key.next();
            VideoFileCollenctionBean parent = new VideoFileCollenctionBean();
            lists.add(parent);
            VideoInfoBean videoTimeBean = new VideoInfoBean();
            videoTimeBean.date = (dateStr);
            presenter.videoList.add(videoTimeBean);
            // Every date re-scans all files. With 3 dates and 100 files, that makes 300 date
            // formats and comparisons.
            Iterator fileIterator = presenter.videoFiles.iterator();

            while (fileIterator.hasNext()) {
                File file = (File) fileIterator.next();
                String fileDate = DateUtils.formatDate(file.lastModified(), StringDecoder.decode(""));
                if (fileDate.equals(dateStr)) {
                    VideoInfoBean item = new VideoInfoBean();
                    item.path = file.getPath();
                    item.name = file.getName();
                    item.date = fileDate;
                    item.packageSize = file.length();
                    // itemType 1 tells file rows apart from date headers, which keep the default
                    // type.
                    item.itemType = 1;
                    parent.lists.add(item);
                    presenter.videoList.add(item);
                }

            }
        }
        emitter.onNext("");
        emitter.onComplete();
    }

}
