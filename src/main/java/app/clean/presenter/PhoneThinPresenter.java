/*
 * Lists user-installed apps and adds up their sizes in the background, reporting a running count
 * and total to PhoneThinActivity. It also scans a directory tree, emitting every entry name to the
 * view and adding the lengths of files with a decoded suffix to the same total. totalSize is
 * shared by the io-thread scans and by binder callbacks on older releases; each write is guarded
 * by the presenter's own monitor. Neither scan resets totalSize, so running both, or one twice,
 * keeps accumulating into the same figure.
 */
package app.clean.presenter;

import android.animation.ObjectAnimator;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.RemoteException;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.solroto.clean.ui.main.activity.PhoneThinActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.core.StringDecoder;
import app.data.model.BasePresenter;
import app.presenter.ActivityPresenter;
import app.common.EventSender;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PhoneThinPresenter extends BasePresenter<PhoneThinActivity, ActivityPresenter> {

    public RxAppCompatActivity activity;

    /**
     * Rebuilt from scratch at the start of each loadAppSizes run.
     */
    public List<AppInfoBean> appList = new ArrayList<>();
    /**
     * One entry per size answer, in arrival order. On O and later there is one per app per storage
     * volume queried, so entries don't line up with appList indices.
     */
    public List<Long> appSizes = new ArrayList<>();
    /**
     * Bytes summed from app sizes and from matching files found by scanPath.
     */
    public long totalSize = 0;

    public PhoneThinPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Lists apps on the io thread, then requests each size. Before O it uses a reflective
     * callback; from O on it queries each storage volume directly. Every answer adds to totalSize
     * and sends the view an update, and the update for the last app is flagged as final.
     */
    public void loadAppSizes() {
        try {
            io.reactivex.ObservableOnSubscribe<String> sizeTask = new io.reactivex.ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(io.reactivex.ObservableEmitter<String> emitter) throws Exception {
                    Thread.sleep(1000);
                    appList.clear();
                    List<PackageInfo> packageInfos = activity.getPackageManager().getInstalledPackages(0);
                    for (int i = 0; i < packageInfos.size(); i++) {
                        PackageInfo info = packageInfos.get(i);
                        // A clear FLAG_SYSTEM bit keeps only apps that are not part of the system
                        // image.
                        if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {//去掉系统应用
                            AppInfoBean infoBean = new AppInfoBean();
                            infoBean.name = info.applicationInfo.loadLabel(activity.getPackageManager()).toString();
                            infoBean.icon = info.applicationInfo.loadIcon(activity.getPackageManager());
                            infoBean.installTime = info.firstInstallTime;
                            infoBean.packageName = info.packageName;
                            appList.add(infoBean);
                        }
                    }

                    for (int i = 0; i < appList.size(); i++) {
                        AppInfoBean item = appList.get(i);
                        // Only the last app in appList has its updates marked final. With two
                        // apps, the first app's updates pass false and the second app's pass true.
                        boolean isLast = false;
                        if (i == appList.size() - 1) {
                            isLast = true;
                        }
                        // Below O the size query is asynchronous through a callback. From O on,
                        // StorageStatsManager answers synchronously on this thread.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            String pkgName = item.packageName;
                            if (!TextUtils.isEmpty(pkgName)) {
                                PackageManager pm = activity.getPackageManager();
                                try {
                                    // size query through a hidden method, looked up by reflection
                                    Method method = pm.getClass().getMethod(StringDecoder.decode(""),
                                            String.class, android.content.pm.IPackageStatsObserver.class);
                                    // invoke only starts the query; the size arrives later in
                                    // StatsObserver.onGetStatsCompleted.
                                    method.invoke(pm, pkgName, new StatsObserver(pkgName, isLast));
                                } catch (Exception e) {
                                    // If the lookup or call fails, that app adds no size and sends
                                    // no update.
                                    Log.e(StringDecoder.decode(""), EventSender.newBuilder("").append(e.getMessage()).toString());
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            String pkgName = item.packageName;
                            StorageStatsManager ssm = activity.getSystemService(StorageStatsManager.class);
                            StorageManager sm = activity.getSystemService(StorageManager.class);
                            for (StorageVolume sv : sm.getStorageVolumes()) {
                                UUID uuid ;
                                // A volume without a UUID string is the primary storage, which
                                // StorageManager names UUID_DEFAULT.
                                if (sv.getUuid() == null) {
                                    uuid = StorageManager.UUID_DEFAULT;
                                } else {
                                    try {
                                        uuid = UUID.fromString(sv.getUuid());
                                    } catch (IllegalArgumentException e) {
                                        // a removable card named by a short serial, not a UUID, holds no app sizes
                                        continue;
                                    }
                                }
                                Context context = activity;
                                // Stays -1 if the package lookup fails; the query below still runs
                                // with that uid.
                                int uid = -1;
                                try {
                                    ApplicationInfo ai = context.getPackageManager()
                                            .getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
                                    uid = ai.uid;
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    // An IOException skips this volume for this app. Unchecked
                                    // exceptions leave subscribe and reach onError below.
                                    StorageStats stats = ssm.queryStatsForUid(uuid, uid);
                                    // the path scan adds to the same total on its own thread
                                    synchronized (PhoneThinPresenter.this) {
                                        // With two volumes reporting 10 MB and 0 bytes for one
                                        // app, two entries are added and totalSize grows by 10 MB.
                                        appSizes.add(stats.getAppBytes());
                                        totalSize = totalSize + stats.getAppBytes();
                                    }
                                    if (isLast) {
                                        view.updateData(appList.size(), totalSize, true);
                                    } else {
                                        view.updateData(appList.size(), totalSize, false);
                                    }

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    }

                    // sizeTask never calls onNext, so only completion or an error reaches the
                    // observer.
                    emitter.onComplete();
                }
            };
            // Work is subscribed on the io scheduler and observed on the main thread. Only onError
            // acts, giving the view a final update.
            io.reactivex.Observable.create(sizeTask)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer() {
                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        }

                        @Override
                        public void onNext(Object value) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // After a failure the view gets a final update with the count and the
                            // total summed so far.
                            view.updateData(appList.size(), totalSize, true);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } catch (Exception e) {
            // Catches only failures while building the chain; errors inside the task go to
            // onError.
            e.printStackTrace();
        }
    }


    /**
     * Returns num as a percent of total with at most scale decimals, rounding half up. For
     * example, (1, 3, 2) gives 33.333, formatted as "33.33", and (2, 3, 2) gives "66.67".
     */
    public String formatPercent(double num, double total, int scale) {

        // The default-locale format sets the decimal separator and grouping, so (1, 3, 2) prints
        // "33,33" under a locale that uses commas.
        DecimalFormat df = (DecimalFormat) NumberFormat.getInstance();
        //可以设置精确几位小数  
        df.setMaximumFractionDigits(scale);
        //模式 例如四舍五入  
        df.setRoundingMode(RoundingMode.HALF_UP);
        // A total of 0 yields Infinity or NaN, which the format prints with its own symbols.
        double newPercent = num / total * 100;
        return df.format(newPercent) + "";
    }

    /**
     * Starts spinning the view through one full turn every 500 ms without end. The caller must
     * cancel the returned animator to stop it.
     */
    public ObjectAnimator rotateIcon(ImageView view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), 0f, 360f);
        animator.setDuration(500);
        // A repeat count of -1 is ValueAnimator.INFINITE.
        animator.setRepeatCount(-1);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        return animator;
    }

    /**
     * Callback for the reflective size query below O; one instance is made per app.
     */
    public class StatsObserver extends android.content.pm.IPackageStatsObserver.Stub {

        public boolean isLast;


        /**
         * The package name is not stored; only isLast is kept.
         */
        public StatsObserver(String pkgName, boolean isLast) {
            this.isLast = isLast;
        }

        /**
         * Only codeSize counts toward the total; other size fields in PackageStats are not added.
         */
        @Override
        public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) throws RemoteException {
            // the answers come on binder threads, several at once
            synchronized (PhoneThinPresenter.this) {
                appSizes.add(pStats.codeSize);
                totalSize = totalSize + pStats.codeSize ;
            }
            if (isLast) {
                view.updateData(appList.size(), totalSize, true);
            } else {
                view.updateData(appList.size(), totalSize, false);
            }
        }
    }

    /**
     * Scans a tree on the io thread and streams each entry's lowercased name to the view on the
     * main thread. Each update is shown with the current totalSize, and view.onComplete runs when
     * the walk ends.
     */
    public void scanPath(String path) {
        io.reactivex.ObservableOnSubscribe<String> scanTask = new io.reactivex.ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<String> emitter) throws Exception {
                // The walk runs fully before onComplete, so the view's completion call follows
                // every name.
                scanDirectory(path, emitter);
                emitter.onComplete();
            }
        };
        io.reactivex.Observable.create(scanTask)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()) //子线程订阅
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())//UI线程接收
                .subscribe(new io.reactivex.Observer() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(Object value) {
                        String fileName = (String) value;
                        view.updateText(fileName, totalSize);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        view.onComplete();
                    }
                });
    }

    /**
     * Walks the tree depth first. A directory's name is emitted before its contents, and children
     * are visited in listFiles order. A path that isn't a directory, or can't be listed, adds
     * nothing.
     */
    public final void scanDirectory(String path, io.reactivex.ObservableEmitter<String> emitter) {
        File root = new File(path);
        if (root.isDirectory()) {
            File[] files = root.listFiles();
            if (files != null) {
                for (File child : files) {
                    // The suffix test below uses this lowercased name, not the name on disk.
                    String childName = child.getName().toLowerCase();
                    emitter.onNext(childName);
                    if (child.isDirectory()) {
                        // The child path is built from the parent path, a decoded separator and
                        // the child's original-case name.
                        scanDirectory(EventSender.newBuilder(path).append(StringDecoder.decode("")).append(child.getName()).toString(), emitter);
                    } else if (childName.endsWith(StringDecoder.decode(""))) {
                        // Holds the same monitor as the size callbacks, so concurrent additions to
                        // totalSize aren't lost.
                        synchronized (this) {
                            totalSize += child.length();
                        }
                    }
                }
            }
        }
    }

}
