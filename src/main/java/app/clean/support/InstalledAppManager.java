/*
 * Builds and caches a map of installed packages keyed by package name, holding label, version,
 * flags, size, APK location and signature strings for each. getInstalledApps scans only while the
 * cache is empty. For non-system apps it calls getTrustedSignatures, which lazily caches the
 * signatures of one package named by a decoded constant, and flags apps that share any of them.
 * Both caches are public static fields, so any code can reset them and force a rescan.
 */
package app.clean.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.solroto.clean.ui.main.bean.InstalledApp;

import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;

import java.io.File;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("deprecation")
public class InstalledAppManager {

    /**
     * Shared result cache. getInstalledApps replaces it with a freshly built map rather than
     * filling it in place, so readers see either the old map or the complete new one.
     */
    public static ConcurrentHashMap<String, InstalledApp> installedApps = new ConcurrentHashMap<>();

    static {
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }


    public static ConcurrentHashMap<String, InstalledApp> getInstalledApps() {

        // A scan that finds nothing leaves the cache empty, so the next call scans again.
        if (installedApps.isEmpty()) {
            ConcurrentHashMap<String, InstalledApp> allApps = new ConcurrentHashMap<>();
            ConcurrentHashMap<String, InstalledApp> sysApps = new ConcurrentHashMap<>();
            ConcurrentHashMap<String, InstalledApp> userApps = new ConcurrentHashMap<>();
            PackageManager pm = ContextHolder.getContext().getPackageManager();
            if (pm == null) {
                return installedApps;
            }
            Context context = ContextHolder.getContext();
            List<PackageInfo> packages = null;
            // Locks on PackageUtils.class, which serializes this query with other code
            // synchronized on that class.
            synchronized (PackageUtils.class) {
                if (context != null) {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        packages = new LinkedList<>();
                        int size;
                        try {
                            // GET_SIGNATURES is needed so packageInfo.signatures is filled for the
                            // signature set below; a query that throws counts as size 0 and so
                            // falls through to the fallback.
                            packages = packageManager.getInstalledPackages(PackageManager.GET_SIGNATURES);
                            size = packages.size();
                        } catch (Throwable e) {
                            e.printStackTrace();
                            size = 0;
                        }
                        // Few results: try the fallback query and keep the longer list
                        if (size <= 10) {
                            List<PackageInfo> fallback = PackageUtils.getPackageInfosFromShell(packageManager);
                            // For example, if the query returns 8 packages and the fallback
                            // returns 150, the fallback list is used; if the fallback had 5, the
                            // original 8 are kept.
                            if (fallback.size() > size) {
                                packages = fallback;
                            }
                        }
                    }
                }
            }
            if (packages == null) {
                return installedApps;
            }
            for (PackageInfo packageInfo : packages) {
                if (packageInfo == null || packageInfo.applicationInfo == null) {
                    continue;
                }
                InstalledApp installedApp = new InstalledApp();
                installedApp.uid = packageInfo.applicationInfo.uid;
                installedApp.appName = packageInfo.applicationInfo.loadLabel(pm).toString();
                String verName = packageInfo.versionName;
                // A missing versionName is stored as an empty string rather than null.
                if (null == verName) {
                    verName = "";
                }
                installedApp.versionName = verName;
                installedApp.versionCode = packageInfo.versionCode;
                installedApp.packageName = packageInfo.packageName;
                installedApp.flags = packageInfo.applicationInfo.flags;
                installedApp.lastUpdateTime = packageInfo.lastUpdateTime;
                // 取到签名
                Set<String> signaturesSet = new HashSet<>();
                installedApp.signatures = signaturesSet;
                if (packageInfo.signatures != null) {
                    for (int j = 0; j < packageInfo.signatures.length; j++) {
                        Signature signature = packageInfo.signatures[j];
                        // Each signature's bytes become one string through
                        // CoroutineUtils.bytesToString; the set drops duplicates, and an app with
                        // no signatures keeps an empty set.
                        String sig = CoroutineUtils.bytesToString(signature.toByteArray());
                        signaturesSet.add(sig);
                    }
                }
                String apkPath = packageInfo.applicationInfo.sourceDir;
                if (apkPath != null) {
                    File apkfile = new File(apkPath);
                    // Size fields are set only when the APK file exists; storeLocation is recorded
                    // regardless.
                    if (apkfile.exists()) {
                        installedApp.totalFileSize = apkfile.length();
                        installedApp.size = Formatter.formatFileSize(ContextHolder.getContext(), installedApp.totalFileSize);
                    }
                    installedApp.storeLocation = apkPath;
                    // store is 0 when the path contains either decoded substring and 1 otherwise.
                    installedApp.store = apkPath.contains(StringDecoder.decode("")) || apkPath.contains(StringDecoder.decode("")) ? 0 : 1;
                }

                // FLAG_SYSTEM decides the split: system apps get flag 0 and skip the signature
                // check, and all others get flag 1.
                boolean isSys = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                if (isSys) {
                    installedApp.flag = 0;// 系统App
                    sysApps.put(installedApp.packageName, installedApp);
                } else {
                    installedApp.flag = 1;// 用户App
                    boolean isSysSign = false;
                    try {
                        // Any exception here is swallowed, leaving isSignedWithSysSignature false.
                        Set<String> sysSig = getTrustedSignatures();
                        if (null != sysSig) {
                            for (String sig : installedApp.signatures) {
                                if (sysSig.contains(sig)) {
                                    isSysSign = true;
                                    break;
                                }
                            }
                        }
                    } catch (Throwable e) {
                    }
                    installedApp.isSignedWithSysSignature = isSysSign;
                    userApps.put(installedApp.packageName, installedApp);
                }
                allApps.put(installedApp.packageName, installedApp);
            }
            installedApps = allApps;
        }

        return installedApps;
    }

    /**
     * Lazily filled signature strings of the reference package; volatile so a set assigned on one
     * thread is seen by others.
     */
    public static volatile HashSet<String> trustedSignatureCache = null;

    /**
     * Loads the reference signatures when the cache is null or empty, then returns the cache,
     * which can be an empty set. Because an empty set counts as unfilled, a failed or empty lookup
     * is retried on every call.
     */
    public static Set<String> getTrustedSignatures() {
        try {
            if ((null == trustedSignatureCache || trustedSignatureCache.isEmpty())) {

                if ((trustedSignatureCache == null || trustedSignatureCache.isEmpty())) {
                    //系统签名
                    HashSet<String> sysSignatureSet = null;
                    Context context = ContextHolder.getContext();
                    String systempackageName = StringDecoder.decode("");
                    sysSignatureSet = new HashSet<>();
                    // With no context or an empty decoded package name, nothing is looked up and
                    // an empty set is cached.
                    if (null != context && !TextUtils.isEmpty(systempackageName)) {
                        try {
                            // A missing package throws NameNotFoundException, which is printed and
                            // leaves the set empty.
                            PackageInfo pi = context.getPackageManager().getPackageInfo(
                                    systempackageName, PackageManager.GET_SIGNATURES);
                            if (null != pi) {
                                Signature[] signatures = pi.signatures;
                                for (int i = 0; i < signatures.length; i++) {
                                    Signature sig = pi.signatures[i];
                                    String sigstr = CoroutineUtils.bytesToString(sig
                                            .toByteArray());
                                    if (!TextUtils.isEmpty(sigstr)) {
                                        sysSignatureSet.add(sigstr);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The set is built locally and assigned once, so readers never see it half
                    // filled.
                    trustedSignatureCache = sysSignatureSet;


                }
            }

        } catch (Throwable e) {
        }
        return trustedSignatureCache;
    }


}
