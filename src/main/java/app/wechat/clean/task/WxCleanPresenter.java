/*
 * Scans the WeChat folders, sorts the files into day groups, totals the group sizes and deletes
 * chosen items for the WeChat clean screen. scanMedia starts DelayedQueryRunnable on AsyncExecutor
 * and runs FileScanTask on an io thread. Each item FileScanTask emits arrives on the main thread
 * and triggers loadMediaSizeFromCache, which hands off to SaveSizesObserver on an io thread.
 * scanChildPath, scanFolderA, scanFolderB and scanVideoFolder each fill one shared list through
 * scanByDay. deleteResult runs DeleteWxItemsTask on io and reports to DeleteResultObserver on the
 * main thread.
 */
package app.wechat.clean.task;

import android.content.Context;
import android.os.Environment;

import app.clean.support.AsyncExecutor;
import app.clean.support.DateUtils;
import app.core.StringDecoder;
import app.data.model.BasePresenter;
import app.presenter.ActivityPresenter;
import app.wechat.scan.clean.WxCleanScanner;

import com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * WeChat clean (also read as FileScanPresenter): scans the WeChat folders into groups by day
 * (FileScanTask, WxCleanScanner), sums and caches the group sizes, deletes the chosen files.
 */
public class WxCleanPresenter extends BasePresenter<WechatCleanHomeActivity, ActivityPresenter> {
    /**
     * The activity passed to the constructor, held for as long as the presenter lives.
     */
    public final Context context;
    public String rootPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode("");
    public WxCleanScanner scanner;
    /**
     * Each list must already hold its day groups (four, or five with a special first group) before
     * scanByDay adds files, since it indexes them without creating any.
     */
    public List<FileTitleEntity> titlesA = new ArrayList<>();
    public List<FileTitleEntity> titlesB = new ArrayList<>();
    public List<FileTitleEntity> titlesC = new ArrayList<>();
    public List<FileTitleEntity> videoTitles = new ArrayList<>();
    public List<FileTitleEntity> fileGroups = new ArrayList<>();
    public List<FileTitleEntity> videoGroups = new ArrayList<>();
    /* the groups the scan fills, under the names the size cache uses */
    public List<FileTitleEntity> imageGroup = titlesA;
    /**
     * These fields name the same list objects as titlesA through videoGroups, so files added under
     * either name show under both. Assigning a new list to one field does not change the other.
     */
    public List<FileTitleEntity> voiceGroup = titlesB;
    public List<FileTitleEntity> apkGroup = titlesC;
    public List<FileTitleEntity> junkGroup = videoTitles;
    public List<FileTitleEntity> docGroup = fileGroups;
    public List<FileTitleEntity> videoGroup = videoGroups;

    public WxCleanPresenter(RxAppCompatActivity activity) {
        this.context = activity;
    }

    /* scans everything; the screen gets getScanResult() when the sizes are known */
    public void scanMedia() {
        // DelayedQueryRunnable runs on AsyncExecutor alongside the scan, and nothing here waits
        // for it.
        AsyncExecutor.execute(new DelayedQueryRunnable(this));
        Observable<Object> scan = Observable.create(new FileScanTask(this));
        // The work runs on an io thread and results arrive on the main thread. Every emitted item,
        // not just the last, reloads the sizes, and an error is only printed.
        scan.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> loadMediaSizeFromCache(), Throwable::printStackTrace);
    }

    public void loadMediaSizeFromCache() {
        // With no observeOn, SaveSizesObserver gets the single value 1 on the io thread, so its
        // work stays off the main thread.
        Observable.just(1).subscribeOn(Schedulers.io()).subscribe(new SaveSizesObserver(this));
    }

    public void deleteResult(List<CleanWxItemInfo> items) {
        // Nothing is deleted until subscribe below is called; DeleteWxItemsTask then runs on an io
        // thread and DeleteResultObserver gets the outcome on the main thread.
        Observable<Object> delete = Observable.create(new DeleteWxItemsTask(items));
        delete.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteResultObserver(this));
    }

    public void scanChildPath(String path) {
        // This method fills titlesA (imageGroup), scanFolderA fills titlesC (apkGroup) and
        // scanFolderB fills titlesB (voiceGroup).
        scanByDay(path, titlesA);
    }

    public void scanFolderA(String path) {
        scanByDay(path, titlesC);
    }

    public void scanFolderB(String path) {
        scanByDay(path, titlesB);
    }

    public void scanVideoFolder(String path) {
        scanByDay(path, videoTitles);
    }

    /* files under path into groups: today, yesterday, this month, older (after a first special group when there are five) */
    private void scanByDay(String path, List<FileTitleEntity> groups) {
        // listFiles gives null for a missing or unreadable path, which quietly ends the scan of
        // that branch.
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        // With more than four groups the first is kept apart and the day groups start at index 1.
        // With five groups: today goes to 1, yesterday to 2, this month to 3 and older files to 4.
        // With four groups the indexes are 0 to 3. The list must hold first+4 groups.
        int first = groups.size() > 4 ? 1 : 0;
        for (File file : files) {
            if (file.isDirectory()) {
                // Subfolders go into the same groups, and their files are grouped by their own
                // dates.
                scanByDay(file.getPath(), groups);
                continue;
            }
            FileChildEntity entity = new FileChildEntity();
            entity.name = file.getName();
            entity.path = file.getPath();
            entity.size = file.length();
            // The checks run in this order. On the 15th, a file from the 14th counts as yesterday
            // even though it is also this month; a file from the 3rd goes to this month and last
            // month's to older.
            if (DateUtils.isSameDay(System.currentTimeMillis(), file.lastModified())) {
                entity.parentId = first;
            } else if (DateUtils.isYesterday(file.lastModified())) {
                entity.parentId = first + 1;
            } else if (DateUtils.isSameMonth(System.currentTimeMillis(), file.lastModified())) {
                entity.parentId = first + 2;
            } else {
                entity.parentId = first + 3;
            }
            // The chosen group index is stored on the file as parentId as well as used to place
            // it.
            groups.get(entity.parentId).lists.add(entity);
        }
    }

    public void sumGroupSizes(List<FileTitleEntity> groups) {
        for (FileTitleEntity group : groups) {
            // Replaces each group's size with the sum of its files' sizes; call it after a scan so
            // the sizes match the lists.
            group.size = totalSizeOf(group.lists);
        }
    }

    public long totalSizeOf(List<?> list) {
        long total = 0;
        for (Object item : list) {
            // A group adds its stored size, so it must be summed first. Any other item is cast to
            // FileChildEntity and throws ClassCastException if it is neither type. An empty list
            // gives 0.
            total += item instanceof FileTitleEntity ? ((FileTitleEntity) item).size : ((FileChildEntity) item).size;
        }
        return total;
    }
}
