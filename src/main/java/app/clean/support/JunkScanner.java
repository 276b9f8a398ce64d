/*
 * Scans an Android device for reclaimable items and returns them as FirstJunkInfo groups, each
 * holding SecondJunkInfo children. It covers per-app cache files matched against paths stored in
 * AppHolder.pathDatabase, fixed folders reported as ad junk, leftovers of uninstalled packages,
 * APK archives found through a content resolver query, and running-app memory entries. The
 * constructor loads a package-keyed PathData map from preferences and caches installed
 * applications. The scans share the lazily filled packages list and the static installedPackages
 * and applicationInfos. Progress goes to an optional ScanListener: onPathScanned as each package,
 * process or path is visited, and onSizeScanned as bytes are added.
 */
package app.clean.support;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.google.gson.Gson;
import com.jinshi.jz.R;
import com.solroto.clean.CleanModule;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.model.path.AppPath;
import com.solroto.clean.model.path.UninstallList;
import com.solroto.clean.ui.main.bean.AppMemoryInfo;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.PathData;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;

import app.core.StringDecoder;
import app.config.ListConfig;
import app.core2.AppHolder;
import app.clean.junk.ui.main.prefs.CleanPrefs;
import app.clean.presenter.CoroutineUtils;
import app.process.list.core.AdReporter;
import app.procfs.reader.core.models.ProcessEntry;
import app.common.prefs.ByteCodec;
import shared.KeyValue;
import shared.collect.ArrayUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 找到相应文件，以列表方式记录
 */
public class JunkScanner {
    /**
     * Used by both process-list methods to cut a name at its first occurrence of this value. The
     * part before it is kept only when the value is found after index 0.
     */
    public static final String SEPARATOR = StringDecoder.decode("");
    /**
     * Set by the constructor and read by getProcessMemoryList to map a process name to its
     * ApplicationInfo. Because it is static, each new JunkScanner overwrites the value shared by
     * all instances.
     */
    public static List<ApplicationInfo> applicationInfos;
    public Context context;
    /**
     * Optional progress callback; every call site checks it for null first, so a scan runs the
     * same without one.
     */
    public ScanListener listener;
    public ActivityManager activityManager;
    public PackageManager packageManager;
    /**
     * PathData entries keyed by package name, built in the constructor. scanUninstallResidue
     * returns an empty list when this is null, although its residue paths come from the database
     * rather than from this map.
     */
    public HashMap<String, PathData> pathDataMap;

    /**
     * Per-instance cache of installed packages, filled on first use by queryInstalledPackages and
     * reused by every later scan of this instance, so packages installed after that first use are
     * not seen.
     */
    public List<PackageInfo> packages;
    /**
     * Holds the last result of queryInstalledPackages and is shared by all instances.
     */
    public static List<PackageInfo> installedPackages;
    // 排除列表，用于内存清理时排除一些应用
    public final Set<String> excludedPackages = ByteCodec.getPreferences(CleanModule.getContext(),
            StringDecoder.decode(""))
            .getStringSet(StringDecoder.decode(""), new HashSet<>());
    /**
     * Progress callback for the UI. onPathScanned receives the package name, process name or path
     * being visited. onSizeScanned receives a byte count that the receiver adds to its running
     * total.
     */
    public interface ScanListener {
        void onPathScanned(String path);

        void onSizeScanned(long size);
    }

    /**
     * Reads a JSON list of PathData from preferences under a decoded key and indexes it by package
     * name, then loads the installed applications. CleanPrefs.preferences is created here on first
     * use, so later readers of that static find it set.
     */
    public JunkScanner() {
        context = CleanModule.getContext();
        activityManager = context.getSystemService(ActivityManager.class);
        packageManager = context.getPackageManager();
        HashMap<String, PathData> cleanPathMap = new HashMap<>();
        String pathDataKey = StringDecoder.decode("");
        if (CleanPrefs.preferences == null) {
            CleanPrefs.preferences = ByteCodec.getPreferences(context, null);
        }
        // When nothing is stored, Gson yields null; the check below then leaves the map empty
        // instead of failing.
        List<PathData> cleanPathList = new Gson().fromJson(
                CleanPrefs.preferences.getString(pathDataKey, ""),
                new PathListToken().getType());
        // Null entries are skipped, and a later entry with the same package name replaces an
        // earlier one. An exception on one entry is logged without stopping the rest.
        if (cleanPathList != null && cleanPathList.size() > 0) {
            for (PathData pathData : cleanPathList) {
                try {
                    if (pathData != null)
                        cleanPathMap.put(pathData.getPackName(), pathData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The map is assigned only once it is complete, so pathDataMap is never seen half built.
        pathDataMap = cleanPathMap;
        // GET_UNINSTALLED_PACKAGES also lists packages removed with their data kept. If the call
        // fails, applicationInfos keeps whatever an earlier instance stored, which may be null.
        if (packageManager != null) {
            try {
                applicationInfos = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Any failure from the package manager gives an immutable empty list instead of null, so
     * callers can iterate the result without a null check. The result is also stored in the static
     * installedPackages.
     */
    public static List<PackageInfo> queryInstalledPackages() {
        try {
            installedPackages = CleanModule.getContext().getPackageManager().getInstalledPackages(0);
        } catch (Exception e) {
            installedPackages = Collections.emptyList();
        }
        return installedPackages;
    }

    /**
     * Recursively walks file and records the absolute path of every non-empty regular file, each
     * with the same decoded label. Directories themselves and zero-length files are not recorded.
     * listFiles returns null for a plain file or an unreadable directory, which ends that branch
     * quietly. Because keys are paths, a file reached twice is stored once.
     */
    public final void collectFiles(Map<String, String> whithFileLists, File file) {
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (File child : files) {
                if (child.isDirectory()) {
                    collectFiles(whithFileLists, child);
                } else if (child.length() > 0) {
                    whithFileLists.put(child.getAbsolutePath(), StringDecoder.decode(""));
                }
            }
        }
    }

    /**
     * Recursive like collectFiles, but every regular file is recorded, including empty ones, with
     * a label chosen by cleanPathBean's file type. Types 0 to 4 each set their own decoded label,
     * and any other type records nothing for that file.
     */
    public final void collectFilesByType(Map<String, String> withFileLits, File file, String packageName, AppPath cleanPathBean) {
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (File child : files) {
                String fileName = child.getName();
                if (child.isDirectory()) {
                    collectFilesByType(withFileLits, child, packageName, cleanPathBean);
                } else {
                    String fileNameLowercase = fileName.toLowerCase();
                    switch (cleanPathBean.getFile_type()) {
                        case 0:
                            withFileLits.put(child.getAbsolutePath(), StringDecoder.decode(""));
                            break;
                        case 1:
                            withFileLits.put(child.getAbsolutePath(), StringDecoder.decode(""));
                            break;
                        case 2:
                            withFileLits.put(child.getAbsolutePath(), StringDecoder.decode(""));
                            break;
                        case 3:
                            withFileLits.put(child.getAbsolutePath(), StringDecoder.decode(""));
                            break;
                        case 4:
                            withFileLits.put(child.getAbsolutePath(), StringDecoder.decode(""));
                            break;
                        default:
                            break;
                    }
                    // Only a file that received a label and belongs to a bean with clean type 0
                    // gets a decoded suffix appended. scanJunkFiles later checks the end of this
                    // label to decide whether an entry starts unchecked.
                    if (!TextUtils.isEmpty(withFileLits.get(child.getAbsolutePath())) && cleanPathBean.getClean_type() == 0) {
                        withFileLits.put(child.getAbsolutePath(), withFileLits.get(child.getAbsolutePath()) + StringDecoder.decode(""));
                    }
                }
            }
        }
    }

    /**
     * Sums the sizes of the listed processes that are not in the excluded package set, then
     * expresses that sum as a percentage of total device memory read from a system file.
     */
    public int calcUsagePercent(ArrayList<FirstJunkInfo> processList) {
        long needCleanMemorySize = 0;
        for (FirstJunkInfo mem : processList) {
            String appPackageName = mem.getAppPackageName();
            // The excluded set is fetched from preferences on every iteration, so a change saved
            // during the loop affects the remaining processes.
            if (!ByteCodec.getPreferences(CleanModule.getContext(),
                            StringDecoder.decode(""))
                    .getStringSet(StringDecoder.decode(""), new HashSet<>())
                    .contains(appPackageName)) {
                needCleanMemorySize += mem.getTotalSize();
            }
        }
        // The formatted size is parsed back into a number by dropping its two-character unit. The
        // first unit keeps the number as is and the second multiplies it by 1024, so both branches
        // yield the same unit. A format ending in neither unit leaves 0.
        String cleanFormat = FileSizeFormatter.formatSize(needCleanMemorySize);
        cleanFormat.endsWith(StringDecoder.decode(""));
        int useMemorySize = 0;
        if (cleanFormat.endsWith(StringDecoder.decode(""))) {
            useMemorySize = NumberUtils.parseIntOrZero(cleanFormat.substring(0, cleanFormat.length() - 2));
        } else if (cleanFormat.endsWith(StringDecoder.decode(""))) {
            useMemorySize = NumberUtils.parseIntOrZero(cleanFormat.substring(0, cleanFormat.length() - 2)) * 1024;
        }
        BigDecimal needCleanSize = new BigDecimal(useMemorySize);

        String firstLine = "";//读出的每行内容
        String[] content;//用来存储拆分后的数据
        String memory = null;//存储最后的总内存信息
        Float thisMemory;//转化为Float
        int thisMemoryInt = 0;//最终存储的内存信息

        try {
            // Reads only the first line of the file, splits it on a decoded separator and takes
            // the second field as the total memory figure.
            FileReader localFileReader = new FileReader(StringDecoder.decode(""));
            BufferedReader localBufferedReader = new BufferedReader(localFileReader, 8192);
            firstLine = localBufferedReader.readLine();
            content = firstLine.split(StringDecoder.decode(""));
            memory = content[1];
            localBufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Dividing by 1024 twice and rounding up turns the figure into whole larger units. For
        // example, 3875000 gives about 3.70, which becomes 4, and then 4096 below.
        if (null != memory) {
            thisMemory = Float.valueOf(memory) / (1024 * 1024);
            // 对数据向上取整
            thisMemoryInt = (int) Math.ceil(thisMemory.doubleValue());
        }

        // Continuing the example, a cleanable size of 512 over 4096 is 0.125, rounded half-up to
        // two places as 0.13, times 100 gives 13. If the file could not be read, the total stays 0
        // and the divide throws ArithmeticException to the caller.
        BigDecimal memorySizeSum = new BigDecimal(thisMemoryInt * 1024);
        // 需要清理的内存百分比
        int needCleanSizePercent = needCleanSize.divide(memorySizeSum, 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).intValue();
        return needCleanSizePercent;
    }

    /**
     * Before Android N the icon comes from ApplicationInfo.loadIcon with this instance's package
     * manager. From N on, the module context's package manager resolves it. getApkFiles relies on
     * this working for an ApplicationInfo that points at an APK file that is not installed.
     */
    public final Drawable getAppIcon(ApplicationInfo applicationInfo) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return applicationInfo.loadIcon(context.getPackageManager());
        }
        PackageManager packageManager = CleanModule.getContext().getPackageManager();
        return packageManager.getApplicationIcon(applicationInfo);
    }

    /**
     * Uses the module context rather than the instance context, so it works for any
     * ApplicationInfo, including one built from an archive file.
     */
    public String getAppLabel(ApplicationInfo applicationInfo) {
        PackageManager packageManager = CleanModule.getContext().getPackageManager();
        return packageManager.getApplicationLabel(applicationInfo).toString();
    }

    /**
     * For each installed package, looks up stored cleanable paths, collects the matching files
     * under external storage and sums them into a cache-junk group. It then adds one ad-junk group
     * for each existing folder in a fixed list. The returned map always holds both CACHE_JUNK and
     * AD_JUNK keys, possibly with empty lists.
     */
    public HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> scanJunkFiles() {
        ArrayList<FirstJunkInfo> junkList = new ArrayList<>();
        ArrayList<FirstJunkInfo> adJunkList = new ArrayList<>();
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("");
        if (packages == null) {
            packages = queryInstalledPackages();
        }
        for (PackageInfo packageInfo : packages) {
            File randomFile = new File(path + packageInfo.packageName);
            File cacheFile = new File(path + packageInfo.packageName + "");
            File file = new File(path + packageInfo.packageName + "");
            // The cache group starts with every check flag set. A child whose label carries the
            // careful suffix clears the careful flag below.
            FirstJunkInfo rubbishInfo = new FirstJunkInfo();
            rubbishInfo.setAppName(getAppLabel(packageInfo.applicationInfo));
            rubbishInfo.setIsthreeLevel(true);
            rubbishInfo.setUncarefulIsChecked(true);
            rubbishInfo.setGarbageIcon(getAppIcon(packageInfo.applicationInfo));
            rubbishInfo.setAllchecked(true);
            rubbishInfo.setGarbageType(StringDecoder.decode(""));
            rubbishInfo.setAppPackageName(packageInfo.packageName);
            FirstJunkInfo junkInfoAd = new FirstJunkInfo();
            junkInfoAd.setAppName(getAppLabel(packageInfo.applicationInfo));
            junkInfoAd.setGarbageIcon(getAppIcon(packageInfo.applicationInfo));
            junkInfoAd.setAllchecked(true);
            junkInfoAd.setGarbageType(StringDecoder.decode(""));
            junkInfoAd.setAppPackageName(packageInfo.packageName);
            if (listener != null) {
                listener.onPathScanned(packageInfo.packageName);
            }
            // 先获取每个包名对应的路径列表
            List<AppPath> cleanPathCenterList = new ArrayList<>();
            try {
                List<AppPath> cleanPathCenters =
                        AppHolder.pathDatabase.cleanPathDao().findByPackageName(packageInfo.packageName);
                if (!CoroutineUtils.isEmpty(cleanPathCenters))
                    cleanPathCenterList.addAll(cleanPathCenters);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!CoroutineUtils.isEmpty(cleanPathCenterList)) {

                Map<String, String> fileMap = new HashMap<>();
                // 逐个路径进行文件过滤
                for (AppPath bean : cleanPathCenterList) {
                    // Stored paths are encoded and relative to the external storage root. An entry
                    // that decodes to nothing is skipped rather than scanning the storage root
                    // itself.
                    String fileStr = StringDecoder.decode(bean.getFile_path());
                    if (TextUtils.isEmpty(fileStr)) {
                        continue;
                    }
                    File pathDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + fileStr);
                    String uninstallPackageName = packageInfo.packageName;
                    Map<String, String> withFilelists = new HashMap<>();
                    collectFilesByType(withFilelists, pathDir, uninstallPackageName, bean);
                    // All beans of a package merge into one map. When two beans reach the same
                    // file, the later bean's label wins.
                    for (Map.Entry<String, String> me : withFilelists.entrySet()) {
                        fileMap.put(me.getKey(), me.getValue());
                    }
                }
                Set<Map.Entry<String, String>> entrySet = fileMap.entrySet();
                for (Map.Entry<String, String> stringEntry : entrySet) {
                    // A directory entry is sized recursively and kept only if it holds at least
                    // one file and more than zero bytes. countDirSize may delete empty subfolders
                    // while it does this.
                    if (new File(stringEntry.getKey()).isDirectory()) {
                        File dir = new File(stringEntry.getKey());
                        SecondJunkInfo secondJunkInfo = new SecondJunkInfo();
                        countDirSize(secondJunkInfo, dir);
                        if (secondJunkInfo.getFilesCount() > 0 && secondJunkInfo.getGarbageSize() > 0) {
                            secondJunkInfo.setGarbageName(stringEntry.getValue());
                            secondJunkInfo.setFilecatalog(stringEntry.getKey());
                            // A label ending in the decoded careful suffix makes the entry start
                            // unchecked and marks the whole group as not fully careful-checked.
                            // Every other entry starts checked.
                            if (!TextUtils.isEmpty(stringEntry.getValue()) && stringEntry.getValue().endsWith(StringDecoder.decode(""))) {
                                secondJunkInfo.setChecked(false);
                                rubbishInfo.setCarefulIsChecked(false);
                            } else {
                                secondJunkInfo.setChecked(true);
                            }
                            secondJunkInfo.setPackageName(packageInfo.packageName);
                            secondJunkInfo.setGarbagetype(StringDecoder.decode(""));
                            rubbishInfo.addSecondJunk(secondJunkInfo);
                            rubbishInfo.setTotalSize(rubbishInfo.getTotalSize() + secondJunkInfo.getGarbageSize());
                            // Whitelisted packages still collect children here but are not
                            // reported to the listener. They are dropped from the result further
                            // down.
                            if (listener != null && !ListConfig.getWhiteList().contains(rubbishInfo.getAppPackageName())) {
                                listener.onSizeScanned(secondJunkInfo.getGarbageSize());
                            }
                        }
                    } else if (new File(stringEntry.getKey()).isFile()) {
                        File junkFile = new File(stringEntry.getKey());
                        SecondJunkInfo secondJunkInfo = new SecondJunkInfo();
                        if (junkFile.exists()) {
                            secondJunkInfo.setFilecatalog(junkFile.getAbsolutePath());
                            if (!TextUtils.isEmpty(stringEntry.getValue()) && stringEntry.getValue().endsWith(StringDecoder.decode(""))) {
                                secondJunkInfo.setChecked(false);
                                rubbishInfo.setCarefulIsChecked(false);
                            } else {
                                secondJunkInfo.setChecked(true);
                            }
                            secondJunkInfo.setPackageName(packageInfo.packageName);
                            secondJunkInfo.setGarbagetype(StringDecoder.decode(""));
                            secondJunkInfo.setGarbageSize(junkFile.length());
                            rubbishInfo.addSecondJunk(secondJunkInfo);
                            rubbishInfo.setTotalSize(rubbishInfo.getTotalSize() + secondJunkInfo.getGarbageSize());
                            if (listener != null && !ListConfig.getWhiteList().contains(rubbishInfo.getAppPackageName())) {
                                listener.onSizeScanned(secondJunkInfo.getGarbageSize());
                            }
                        }
                    }

                }
            }

            // Only non-whitelisted packages with a positive total size become cache-junk groups.
            if (!ListConfig.getWhiteList().contains(rubbishInfo.getAppPackageName()) && rubbishInfo.getTotalSize() > 0) {
                junkList.add(rubbishInfo);
            }
            if (!ListConfig.getWhiteList().contains(junkInfoAd.getAppPackageName()) && junkInfoAd.getTotalSize() > 0) {
                adJunkList.add(junkInfoAd);
            }
        }

        // Fixed pairs of a relative folder and a display name. Each folder that exists becomes one
        // ad-junk group holding a single child that sums everything beneath it.
        HashMap<String, String> garbageMap = ArrayUtils.hashMapOf(

                new KeyValue<>(StringDecoder.decode(""), StringDecoder.decode("")),
                new KeyValue<>(StringDecoder.decode(""), StringDecoder.decode("")),
                new KeyValue<>(StringDecoder.decode(""), StringDecoder.decode("")),
                new KeyValue<>(StringDecoder.decode(""), StringDecoder.decode(""))
        );
        for (Map.Entry<String, String> stringStringEntry : garbageMap.entrySet()) {
            File orphanFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + stringStringEntry.getKey());
            if (orphanFile.exists()) {
                FirstJunkInfo rubbishInfo = new FirstJunkInfo();
                rubbishInfo.setAppName(stringStringEntry.getValue());
                rubbishInfo.setAllchecked(true);
                rubbishInfo.setGarbageType(StringDecoder.decode(""));
                rubbishInfo.setAppPackageName(stringStringEntry.getKey());
                String[] sizeUnits = FileUtils.sizeUnits;
                SecondJunkInfo subGarbage = new SecondJunkInfo();
                // 统计orphanFile路径以下所有的文件
                FileUtils.scanJunkFiles(subGarbage, orphanFile);
                if (listener != null) {
                    listener.onSizeScanned(subGarbage.getGarbageSize());
                }
                rubbishInfo.setTotalSize(subGarbage.getGarbageSize());
                rubbishInfo.addSecondJunk(subGarbage);
                adJunkList.add(rubbishInfo);
            }

        }
        HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> resultMap = new HashMap<>();
        resultMap.put(ScanningResultType.CACHE_JUNK, junkList);
        resultMap.put(ScanningResultType.AD_JUNK, adJunkList);
        return resultMap;
    }

    /**
     * Lists packages recorded in the uninstall table that are no longer installed, and collects
     * the non-empty files still left under their stored folders. A package yields a group only
     * when at least one file was found. Only Resources.NotFoundException is caught around the
     * whole scan; database failures are caught at each query.
     */
    public ArrayList<FirstJunkInfo> scanUninstallResidue() {
        ArrayList<FirstJunkInfo> uninstallResidueList = new ArrayList<>();
        try {
            // Indexing installed packages by name makes each "still installed?" check a hash
            // lookup instead of a list scan.
            HashMap<String, PackageInfo> installedPackageMap = new HashMap<>();
            if (packages == null) {
                packages = queryInstalledPackages();
            }
            if (packages != null && packages.size() > 0) {
                for (PackageInfo packageInfo : packages) {
                    installedPackageMap.put(packageInfo.packageName, packageInfo);
                }
            }
            if (pathDataMap == null) {
                return uninstallResidueList;
            }
            // 记录已卸载应用的包名列表
            List<String> uninstallPackages = new ArrayList<>();
            try {
                List<String> unisntallPackageNames =
                        AppHolder.pathDatabase.uninstallListDao().findPackageNames();
                if (!CoroutineUtils.isEmpty(unisntallPackageNames))
                    uninstallPackages.addAll(unisntallPackageNames);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!CoroutineUtils.isEmpty(uninstallPackages)) {
                for (String uninstallPackage : uninstallPackages) {
                    // The name is trimmed only for this installed check. The per-package query
                    // below uses the stored name unchanged.
                    if (installedPackageMap.containsKey(uninstallPackage.trim()) || TextUtils.isEmpty(uninstallPackage)) {
                        continue;
                    }
                    List<UninstallList> uninstallLists = new ArrayList<>();
                    try {
                        List<UninstallList> uninstallListResidues =
                                AppHolder.pathDatabase.uninstallListDao().findByPackageName(uninstallPackage);
                        if (!CoroutineUtils.isEmpty(uninstallListResidues))
                            uninstallLists.addAll(uninstallListResidues);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!CoroutineUtils.isEmpty(uninstallLists)) {
                        FirstJunkInfo rubbishInfo = new FirstJunkInfo();
                        rubbishInfo.setAllchecked(true);
                        // Display name and package name come from the first residue record of the
                        // package.
                        rubbishInfo.setAppName(uninstallLists.get(0).getNameZh());
                        rubbishInfo.setAppPackageName(uninstallLists.get(0).getPackageName());
                        // The icon is loaded from app resources. A missing resource throws the one
                        // exception the outer try handles, which ends the whole scan with the
                        // groups gathered so far.
                        rubbishInfo.setGarbageIcon(context.getResources().getDrawable(R.drawable.icon_other_cache));
                        rubbishInfo.setGarbageType(StringDecoder.decode(""));
                        for (UninstallList pathBean : uninstallLists) {
                            // Residue paths are stored encoded and relative to the external
                            // storage root. Entries that decode to nothing are skipped.
                            String uninstallStr = StringDecoder.decode(pathBean.getFilePath());
                            if (TextUtils.isEmpty(uninstallStr)) {
                                continue;
                            }
                            File residueDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                                    + File.separator + uninstallStr);
                            Map<String, String> withFilelists = new HashMap<>();
                            collectFiles(withFilelists, residueDir);
                            for (Map.Entry<String, String> me : withFilelists.entrySet()) {
                                if (new File(me.getKey()).isFile()) {
                                    File junkFile = new File(me.getKey());
                                    SecondJunkInfo secondJunkInfo = new SecondJunkInfo();
                                    if (junkFile.exists()) {
                                        secondJunkInfo.setFilecatalog(junkFile.getAbsolutePath());
                                        secondJunkInfo.setChecked(true);
                                        // The child's package name is the residue folder's own
                                        // name, not the uninstalled package name.
                                        secondJunkInfo.setPackageName(residueDir.getName());
                                        secondJunkInfo.setGarbagetype(StringDecoder.decode(""));
                                        secondJunkInfo.setGarbageSize(junkFile.length());
                                        rubbishInfo.setTotalSize(rubbishInfo.getTotalSize() + secondJunkInfo.getGarbageSize());
                                        rubbishInfo.addSecondJunk(secondJunkInfo);
                                        if (listener != null) {
                                            listener.onSizeScanned(secondJunkInfo.getGarbageSize());
                                        }
                                    }
                                }
                            }
                        }
                        if (rubbishInfo.getSubGarbages() != null && rubbishInfo.getSubGarbages().size() > 0) {
                            uninstallResidueList.add(rubbishInfo);
                        }
                    }
                }
            }

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return uninstallResidueList;
    }

    /**
     * Picks the memory strategy by platform: usage stats from Android O, running services on N and
     * N_MR1, and the process list below N. Each is called with size reporting on. Any exception
     * gives an empty list.
     */
    public ArrayList<FirstJunkInfo> getMemoryInfoList() {
        ArrayList<FirstJunkInfo> processList = new ArrayList<>();
        try {
            HashMap<String, PathData> cleanPathMap = new HashMap<>();
            processList = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                    getUsageStatsList(true)
                    : Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                    getRunningServiceMemory(context, true)
                    : getProcessMemoryList(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return processList;
    }

    /**
     * Builds at most 30 app entries. When usage stats for the last 24 hours exist, it uses the
     * non-system, non-whitelisted packages among them, most recently used first. Otherwise it
     * falls back to a random sample of up to 15 such installed packages.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    public final ArrayList<FirstJunkInfo> getUsageStatsList(boolean isNeedCleanSize) {
        UsageStatsManager usageStatsManager = context.getSystemService(UsageStatsManager.class);
        if (usageStatsManager == null) return new ArrayList<>();

        ArrayList<FirstJunkInfo> appList = new ArrayList<>();

        List<UsageStats> usageStatsList =
                usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY,
                        System.currentTimeMillis() - 1000 * 60 * 60 * 24, System.currentTimeMillis());
        // queryUsageStats returns an empty list when the app lacks usage access, which leads into
        // the fallback branch.
        if (usageStatsList == null || usageStatsList.size() == 0) {
            String externalStorageDirectory =
                    Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("");
            if (packages == null) {
                packages = queryInstalledPackages();
            }
            // No installed packages at all gives an empty result.
            if (packages.size() == 0) {
                return appList;
            }
            int numFrom = (int) (50 * app.clean.support.CleanPrefs.getScaleFactor());
            int numTo = numFrom;
            int randomNum = 15;
            ArrayList<PackageInfo> realList = new ArrayList<>();
            ArrayList<String> packageList = new ArrayList<String>();
            // Candidates are user apps not on the whitelist, each package name kept once in
            // install-list order.
            for (PackageInfo pi : packages) {
                if (isSystemApp(pi.packageName)) {
                    continue;
                }
                if (CoroutineUtils.contains(ListConfig.getWhiteList(), pi.packageName)) {
                    continue;
                }
                if (packageList.contains(pi.packageName)) {
                    continue;
                }
                realList.add(pi);
                packageList.add(pi.packageName);
            }
            ArrayList<PackageInfo> lastList = new ArrayList<>();
            // With more than 15 candidates, 15 distinct indices are drawn by removing random
            // positions from temp, so no index is drawn twice. For example, 40 candidates give 15
            // picked in random order. With 15 or fewer, all are kept in list order.
            if (realList.size() <= randomNum) {
                lastList.addAll(realList);
            } else {
                ArrayList<Integer> temp = new ArrayList<>();
                for (int i = 0; i < realList.size(); i++) {
                    temp.add(i);
                }
                ArrayList<Integer> indexList = new ArrayList<>();
                while (indexList.size() < randomNum) {
                    int tempSize = (int) (Math.random() * temp.size());
                    int index = temp.remove(tempSize);
                    if (!indexList.contains(index)) {
                        indexList.add(index);
                    }
                }
                for (Integer index : indexList) {
                    lastList.add(realList.get(index));
                }
            }

            for (PackageInfo packageInfo : lastList) {
                if (listener != null) {
                    listener.onPathScanned(externalStorageDirectory + packageInfo.packageName);
                }
                String packageName = packageInfo.packageName;
                FirstJunkInfo appInfo = new FirstJunkInfo();
                appInfo.setAllchecked(true);
                appInfo.setAppName(getAppLabel(packageInfo.applicationInfo));
                appInfo.setAppPackageName(packageName);
                appInfo.setGarbageIcon(getAppIcon(packageInfo.applicationInfo));
                long memorySize = (long) ((Math.random() * (double) 1024 * 1024 * numTo) + 1024 * 1024 * numFrom);
                if (listener != null && isNeedCleanSize) {
                    listener.onSizeScanned(memorySize);
                }
                appInfo.setTotalSize(memorySize);
                appInfo.setGarbageType(StringDecoder.decode(""));
                appList.add(appInfo);
            }
        } else {
            // Sorted so the most recently used package comes first, which makes the 30-entry cut
            // at the end keep the latest apps.
            Collections.sort(usageStatsList, new Comparator<UsageStats>() {
                @Override
                public int compare(UsageStats left, UsageStats right) {
                    return (int) (right.getLastTimeUsed() - left.getLastTimeUsed());
                }
            });
            if (packages == null) {
                packages = queryInstalledPackages();
            }
            // Only user apps not on the whitelist can produce entries. Usage stats for any other
            // package are skipped.
            HashMap<String, PackageInfo> userAppList = new HashMap<>();
            for (PackageInfo pi : packages) {
                if (isSystemApp(pi.packageName)) {
                    continue;
                }
                if (CoroutineUtils.contains(ListConfig.getWhiteList(), pi.packageName)) {
                    continue;
                }
                userAppList.put(pi.packageName, pi);
            }
            ArrayList<String> packageList = new ArrayList<String>();
            for (UsageStats usageStats : usageStatsList) {
                if (listener != null) {
                    listener.onPathScanned(usageStats.getPackageName());
                }
                if (usageStats.getPackageName() != null) {
                    String packageName = usageStats.getPackageName();
                    PackageInfo packageInfo = userAppList.get(packageName);
                    if (packageInfo == null) {
                        continue;
                    }
                    // Daily stats may list a package more than once; packageList keeps only its
                    // first, most recent entry.
                    if (packageList.contains(packageName)) {
                        continue;
                    }
                    FirstJunkInfo appInfo = new FirstJunkInfo();
                    appInfo.setAllchecked(true);
                    appInfo.setAppName(getAppLabel(packageInfo.applicationInfo));
                    appInfo.setAppPackageName(packageName);
                    appInfo.setGarbageIcon(getAppIcon(packageInfo.applicationInfo));
                    long memorySize = (long) ((Math.random() * (double) 1024 * 1024 * 50) + 50 * 1024 * 1024);
                    if (listener != null && isNeedCleanSize) {
                        listener.onSizeScanned(memorySize);
                    }
                    appInfo.setTotalSize(memorySize);
                    appInfo.setGarbageType(StringDecoder.decode(""));
                    appList.add(appInfo);
                    packageList.add(packageName);
                }
            }
        }
        // The result is capped at the first 30 entries in the order built above.
        ArrayList<FirstJunkInfo> ramList = new ArrayList<>();
        if (appList.size() > 30) {
            ramList.addAll(appList.subList(0, 30));
        } else {
            ramList.addAll(appList);
        }
        return ramList;
    }

    /**
     * Reads running processes through AdReporter. It keeps user-range uids whose owning package is
     * not a system app, removes duplicate names, and examines a weighted share of the rest. Each
     * process it can match to an installed application and that has non-zero memory becomes an
     * entry. Any exception discards partial work and returns an empty list.
     */
    public ArrayList<FirstJunkInfo> getProcessMemoryList(boolean isTotalSize) {
        try {
            ArrayList<FirstJunkInfo> appList = new ArrayList<>();

            // The cast assumes getRunningProcesses returns an ArrayList. Any other list type
            // throws, and the catch below turns that into an empty result.
            ArrayList<ProcessEntry> runningServices = (ArrayList<ProcessEntry>) AdReporter.getRunningProcesses();
            if (runningServices.isEmpty() || runningServices.size() == 0) {
                return new ArrayList<>();
            }
            // 过滤系统服务
            for (int i = 0; i < runningServices.size(); i++) {
                if (runningServices.get(i).uid > 10010 && !isSystemApp(runningServices.get(i).name.split("")[0])) {
                    continue;
                }
                runningServices.remove(i);
                i--;
            }
            // 初始化已经在运行的服务列表
            ArrayList<AppMemoryInfo> runningServiceList = new ArrayList<>();
            for (int i = 0; i < runningServices.size(); i++) {
                int separatorIndex = runningServices.get(i).name.indexOf(SEPARATOR);
                AppMemoryInfo runningService = new AppMemoryInfo();
                if (separatorIndex > 0) {
                    String name = runningServices.get(i).name.substring(0, separatorIndex);
                    runningService.setName(name);
                } else {
                    runningService.setName(runningServices.get(i).name);
                }
                runningService.setId(runningServices.get(i).pid);
                runningService.setUid(runningServices.get(i).uid);
                runningServiceList.add(runningService);
            }
            // Removes later entries with the same name and keeps the first. The inner loop runs
            // from the end so each removal cannot shift an index it has not yet visited.
            for (int i = 0; i < runningServiceList.size(); i++) {
                for (int j = runningServiceList.size() - 1; j > i; j--) {
                    if (runningServiceList.get(i).getName().equals(runningServiceList.get(j).getName())) {
                        runningServiceList.remove(j);
                    }
                }
            }
            Iterator iterator = runningServiceList.iterator();
            int index = 0;
            // 只获取当前进程列表的一部分
            double timeWeight = runningServiceList.size() * TimeWeight.getTimeWeight();
            while (iterator.hasNext()) {
                if (index >= timeWeight) {
                    break;
                }
                index++;
                AppMemoryInfo runningService = (AppMemoryInfo) iterator.next();
                String name = runningService.getName();
                ApplicationInfo applicationInfo = null;
                if (name == null) {
                    applicationInfo = null;
                } else {
                    // Linear search for the application whose processName equals the name. If the
                    // constructor could not load applicationInfos, this throws and the method
                    // returns an empty list.
                    Iterator<ApplicationInfo> appListIterator = applicationInfos.iterator();
                    while (appListIterator.hasNext()) {
                        ApplicationInfo next = appListIterator.next();
                        if (name.equals(next.processName)) {
                            applicationInfo = next;
                            break;
                        }
                    }
                }
                if (listener != null) {
                    listener.onPathScanned(runningService.getName());
                }
                // The listener hears about every examined process before the unmatched and
                // whitelisted ones are skipped.
                if (applicationInfo == null || CoroutineUtils.contains(ListConfig.getWhiteList(), runningService.getName())) {
                    continue;
                }
                android.os.Debug.MemoryInfo[] processMemoryInfo =
                        activityManager.getProcessMemoryInfo(new int[]{runningService.getId()});
                // getTotalPss reports kilobytes, so multiplying by 1024 gives bytes. For example,
                // 20480 kB gives 20971520 bytes. Processes reporting zero are skipped.
                long memorySize = processMemoryInfo[0].getTotalPss() * 1024L;
                if (memorySize == 0) {
                    continue;
                }
                FirstJunkInfo appInfo = new FirstJunkInfo();
                appInfo.setGarbageType(StringDecoder.decode(""));
                appInfo.setAppPackageName(applicationInfo.packageName);
                appInfo.setAllchecked(true);
                boolean shouldCanceled = false;
                // Excluded packages are dropped after their memory is read and before anything is
                // reported or added.
                if (excludedPackages != null && excludedPackages.size() > 0) {
                    for (String s : excludedPackages) {
                        if (s.equals(applicationInfo.packageName)) {
                            shouldCanceled = true;
                            break;
                        }
                    }
                }
                if (shouldCanceled) {
                    continue;
                }
                appInfo.setAppGarbageName(applicationInfo.loadLabel(packageManager).toString());
                appInfo.setPid(runningService.getId());
                appInfo.setTotalSize(memorySize);
                appInfo.setAppName(getAppLabel(applicationInfo));
                appInfo.setGarbageIcon(getAppIcon(applicationInfo));
                if (listener != null && isTotalSize) {
                    listener.onSizeScanned(memorySize);
                }
                appList.add(appInfo);
            }
            return appList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Same pipeline as getProcessMemoryList, but its source is ActivityManager running services,
     * and it sets AdReporter.scanning before starting. Services are keyed by their component's
     * package name.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public ArrayList<FirstJunkInfo> getRunningServiceMemory(Context context, boolean isTotalSize) {
        AdReporter.scanning = true;
        try {
            ArrayList<FirstJunkInfo> ramService = new ArrayList<>();

            ActivityManager mActivityManager =
                    context.getSystemService(ActivityManager.class);
            List<ActivityManager.RunningServiceInfo> runningServices =
                    mActivityManager.getRunningServices(Integer.MAX_VALUE);
            // Keeps services with a user-range uid that are not flagged as running in a system
            // process. Removal in place uses the same decrement so no element is skipped.
            for (int i = 0; i < runningServices.size(); i++) {
                if (runningServices.get(i).uid > 10010
                        && (runningServices.get(i).flags & ActivityManager.RunningServiceInfo.FLAG_SYSTEM_PROCESS) == 0) {
                    continue;
                }
                runningServices.remove(i);
                i--;
            }
            // 初始化已经在运行的服务列表
            ArrayList<AppMemoryInfo> runningServiceList = new ArrayList<>();
            for (int i = 0; i < runningServices.size(); i++) {
                int separatorIndex = runningServices.get(i).service.getPackageName().indexOf(SEPARATOR);
                AppMemoryInfo runningService = new AppMemoryInfo();
                if (separatorIndex > 0) {
                    String name = runningServices.get(i).service.getPackageName().substring(0, separatorIndex);
                    runningService.setName(name);
                } else {
                    runningService.setName(runningServices.get(i).service.getPackageName());
                }
                runningService.setId(runningServices.get(i).pid);
                runningService.setUid(runningServices.get(i).uid);
                runningServiceList.add(runningService);
            }
            for (int i = 0; i < runningServiceList.size(); i++) {
                for (int j = runningServiceList.size() - 1; j > i; j--) {
                    if (runningServiceList.get(i).getName().equals(runningServiceList.get(j).getName())) {
                        runningServiceList.remove(j);
                    }
                }
            }
            PackageManager packageManager = context.getPackageManager();
            Iterator iterator = runningServiceList.iterator();
            int index = 0;
            // 只获取当前进程列表的一部分
            double timeWeight = runningServiceList.size() * TimeWeight.getTimeWeight();
            while (iterator.hasNext()) {
                if (index >= timeWeight) {
                    break;
                }
                index++;
                AppMemoryInfo runningService = (AppMemoryInfo) iterator.next();
                FirstJunkInfo appInfo = new FirstJunkInfo();
                String packageName = runningService.getName();
                if (listener != null) {
                    listener.onPathScanned(packageName);
                }
                if (packageName == null || CoroutineUtils.contains(ListConfig.getWhiteList(), packageName)) {
                    continue;
                }
                android.os.Debug.MemoryInfo[] processMemoryInfo =
                        mActivityManager.getProcessMemoryInfo(new int[]{runningService.getId()});
                long memorySize = processMemoryInfo[0].getTotalPss() * 1024L;
                if (memorySize == 0) {
                    continue;
                }
                appInfo.setAllchecked(true);
                appInfo.setAppPackageName(packageName);
                appInfo.setPid(runningService.getId());
                appInfo.setTotalSize(memorySize);
                // getApplicationInfo throws NameNotFoundException for a package that is not
                // installed. The outer catch then returns an empty list for the whole scan, not
                // just for that service.
                appInfo.setAppGarbageName(
                        packageManager.getApplicationInfo(packageName, 0).loadLabel(packageManager).toString());
                appInfo.setGarbageType(StringDecoder.decode(""));
                appInfo.setAppPackageName(packageName);
                appInfo.setAppName(getAppLabel(packageManager.getApplicationInfo(packageName, 0)));
                appInfo.setGarbageIcon(getAppIcon(packageManager.getApplicationInfo(packageName, 0)));
                // The exclusion check runs after the entry is built but before it is reported or
                // added, so excluded packages never reach the listener.
                boolean shouldCanceled = false;
                if (excludedPackages != null && excludedPackages.size() > 0) {
                    for (String s : excludedPackages) {
                        if (packageName.equals(s)) {
                            shouldCanceled = true;
                            break;
                        }
                    }
                }
                if (shouldCanceled) {
                    continue;
                }
                if (listener != null && isTotalSize) {
                    listener.onSizeScanned(memorySize);
                }
                ramService.add(appInfo);
            }
            return ramService;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Recursively adds the count and byte size of every regular file under dir to junkInfo. It
     * deletes any directory it finds empty, including dir itself. For example, a folder with one
     * 100-byte file and an empty subfolder adds 1 file and 100 bytes, and removes the subfolder.
     */
    public void countDirSize(SecondJunkInfo junkInfo, File dir) {
        File files[] = dir.listFiles();
        // A null listing, from an unreadable folder or a path that is not a directory, adds
        // nothing and deletes nothing.
        if (files == null) {
            return;
        }
        try {
            if (files.length == 0) {
                dir.delete();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                countDirSize(junkInfo, files[i]);
            } else {
                junkInfo.setFilesCount(junkInfo.getFilesCount() + 1);
                junkInfo.setGarbageSize(junkInfo.getGarbageSize() + files[i].length());
            }
        }
    }

    /**
     * Reads FLAG_SYSTEM from the package's ApplicationInfo. An unknown package, or any other
     * failure, counts as not a system app, so callers treat unresolvable names as user apps.
     */
    public boolean isSystemApp(String packageName) {
        boolean isSystemApp = false;
        try {
            ApplicationInfo applicationInfo =
                    packageManager.getPackageInfo(packageName, 0).applicationInfo;
            isSystemApp =
                    (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (Exception e) {
            isSystemApp = false;
        }
        return isSystemApp;
    }

    /**
     * 获取设备内所有的安装包
     */
    public List<FirstJunkInfo> getApkFiles() {
        try {
            ArrayList<FirstJunkInfo> apkList = new ArrayList<>();
            // The cursor is read by position: column 0 as the file path and column 1 as its size
            // in bytes.
            String[] proj = {StringDecoder.decode(""), StringDecoder.decode("")};
            String uri = StringDecoder.decode("");
            String selection;
            String[] selectionArgs;
            String apkMime = StringDecoder.decode("");
            // The MIME type is looked up from a decoded file extension and passed as the only
            // selection argument.
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(apkMime);
            selectionArgs = new String[]{mime};
            selection = StringDecoder.decode("");

            Cursor cur = context.getContentResolver().query(Uri.parse(uri), proj, selection,
                    selectionArgs, null);

            if (cur != null) {
                // When the first query matches no rows, it is repeated with another decoded
                // selection and argument. If that second query returns null, the moveToFirst call
                // below throws and the method returns an empty list.
                if (!cur.moveToFirst()) {
                    selection = StringDecoder.decode("");
                    cur = context.getContentResolver().query(
                            Uri.parse(uri),
                            proj,
                            selection,
                            new String[]{StringDecoder.decode("")},
                            null);
                }
                if (cur.moveToFirst()) {
                    do {
                        String path = cur.getString(0);
                        long memory = cur.getLong(1);
                        // Inside this do-while, continue jumps to moveToNext, so a skipped row
                        // moves on to the next one. Rows whose file is missing, lies in a hidden
                        // directory or has size 0 are skipped.
                        if (!new File(path).exists() || FileUtils.isInHiddenDirectory(new File(path)) || memory == 0) {
                            continue;
                        }
                        FirstJunkInfo apkFile = new FirstJunkInfo();
                        apkFile.setAllchecked(true);
                        apkFile.setGarbageType(StringDecoder.decode(""));
                        apkFile.setTotalSize(memory);
                        apkFile.setGarbageCatalog(path);
                        // The root is the app's own files directory only when the storage state
                        // differs from a decoded value and the storage is removable. Otherwise it
                        // is the external storage root.
                        int statusFlag =
                                !StringDecoder.decode("").equals(Environment.getExternalStorageState())
                                        && Environment.isExternalStorageRemovable() ? 0 : 1;
                        String runningPath =
                                statusFlag != 0 ? Environment.getExternalStorageDirectory().getAbsolutePath()
                                        : CleanModule.getContext().getFilesDir().getAbsolutePath();

                        // Only paths under that root, or containing one of two decoded fragments,
                        // are parsed as archives.
                        if (path.contains(runningPath)
                                || path.contains(StringDecoder.decode(""))
                                || path.contains(StringDecoder.decode(""))) {
                            PackageInfo packageInfo =
                                    packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
                            // A file the package manager cannot parse as an APK is skipped, as is
                            // an archive whose package is an installed system app.
                            if (packageInfo == null) {
                                continue;
                            }
                            if (isSystemApp(packageInfo.packageName)) {
                                continue;
                            }
                            ApplicationInfo appInfo = packageInfo.applicationInfo;
                            // Pointing both source fields at the archive lets the icon and label
                            // below be read from the file itself, even when the package is not
                            // installed.
                            appInfo.sourceDir = path;
                            appInfo.publicSourceDir = path;

                            apkFile.setAppPackageName(packageInfo.packageName);
                            apkFile.setVersionName(packageInfo.versionName);
                            apkFile.setVersionCode(packageInfo.versionCode);
                            apkFile.setAppGarbageName(packageManager
                                    .getApplicationLabel(packageInfo.applicationInfo)
                                    .toString());
                            apkFile.setGarbageIcon(getAppIcon(appInfo));
                            apkFile.setAppName(getAppLabel(appInfo));
                            // An APK whose package is already installed starts checked for
                            // removal. One whose package is not installed starts unchecked, and
                            // each gets a matching description.
                            if (FileUtils.isPackageInstalled(packageInfo.packageName)) {
                                apkFile.setDescp(context.getString(R.string.clean_apk_file_install));
                                apkFile.setApkInstalled(true);
                                apkFile.setAllchecked(true);
                            } else {
                                apkFile.setDescp(context.getString(R.string.clean_apk_file_uninstall));
                                apkFile.setApkInstalled(false);
                                apkFile.setAllchecked(false);
                            }
                            // filter white list
                            if (ListConfig.getWhiteList().contains(packageInfo.packageName)) {
                                continue;
                            }
                            apkList.add(apkFile);
                            // 更新扫描内存大小显示
                            if (listener != null) {
                                listener.onSizeScanned(memory);
                            }
                        }
                    } while (cur.moveToNext());
                }
                // Only the last cursor queried is closed here, and only on the normal path.
                cur.close();
            }
            return apkList;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
