/*
 * Walks a file tree depth-first and turns each file that passes two tests into an ApkFileInfo: its
 * lowercased name ends with a decoded suffix, and PackageManager can parse it as a package
 * archive. Each entry holds the icon, package name, path, version, size and an install status
 * found by comparing against installed packages. Results collect in the static apkFileList,
 * deduplicated by absolute path through seenPaths. Constructing a scanner clears both, so results
 * from any earlier scanner are lost.
 */
package app.clean.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import app.core.StringDecoder;

import com.solroto.clean.model.ApkFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class ApkScanner {
    /**
     * Static, so every instance appends to and clears the same list.
     */
    public static List<ApkFileInfo> apkFileList = new ArrayList<>();
    public Context context;
    public LinkedHashMap<String, String> seenPaths = new LinkedHashMap<String, String>();
    public ApkScanner(Context context) {
        seenPaths.clear();
        apkFileList.clear();
        this.context = context;
    }

    public void scan(File file) {
        if (file.isFile()) {
            String name = file.getName();
            ApkFileInfo apkFileInfo = new ApkFileInfo();
            if (name.toLowerCase().endsWith(StringDecoder.decode(""))) {
                String apkFilePath = file.getAbsolutePath();
                PackageManager pm = context.getPackageManager();
                // Returns null when the file cannot be parsed as an archive, in which case the
                // file is skipped and nothing is recorded.
                PackageInfo info = pm.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES);
                if (info == null) {
                    return;
                }
                ApplicationInfo appInfo = info.applicationInfo;
                // Pointing both source paths at the archive lets loadIcon read resources from a
                // package that is not installed.
                appInfo.sourceDir = apkFilePath;
                appInfo.publicSourceDir = apkFilePath;
                apkFileInfo.setApk_icon(appInfo.loadIcon(pm));
                String apkPackage = info.packageName;
                apkFileInfo.setPackageName(apkPackage);
                apkFileInfo.setFilePath(file.getAbsolutePath());
                apkFileInfo.setVersionName(info.versionName);
                int apkCode = info.versionCode;
                apkFileInfo.setVersionCode(apkCode);
                List<PackageInfo> localPackages = pm.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
                // Status is 0 when a matching installed package has an equal version code and 2
                // when the archive's code is greater; otherwise it is 1. A match is any installed
                // package whose name the archive's package name ends with. Example: archive code 5
                // against installed 5 gives 0 and against installed 3 gives 2. Against installed 7
                // the loop keeps looking and, with no other match, ends at 1.
                int installed = 0;
                Iterator<PackageInfo> iterator = localPackages.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        // 没有找到版本不低于安装包的同名应用
                        installed = 1;
                        Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
                        break;
                    }
                    PackageInfo pak = iterator.next();
                    String localPackage = pak.packageName;
                    int localCode = pak.versionCode;
                    if (!apkPackage.endsWith(localPackage)) {
                        continue;
                    }
                    if (apkCode == localCode) {
                        installed = 0;
                        Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
                        break;
                    } else if (apkCode > localCode) {
                        installed = 2;
                        Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
                        break;
                    }
                }
                apkFileInfo.setInstalled(installed);
                apkFileInfo.setPackageInfo(info);
                apkFileInfo.setApkSize(file.length());
                // Keyed by absolute path, so a file reached twice is listed once.
                if (!seenPaths.containsKey(apkFileInfo.getFilePath())) {
                    seenPaths.put(apkFileInfo.getFilePath(), apkFileInfo.getPackageName());
                    apkFileList.add(apkFileInfo);
                }
            }
        } else {
            // A null result from listFiles, for an unreadable path or a non-directory, ends the
            // branch just as an empty array does.
            File[] folders = file.listFiles();
            if (null != folders && folders.length > 0) {
                for (File child : folders)
                    scan(child);
            }
        }
    }
}
