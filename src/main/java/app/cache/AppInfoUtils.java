/*
 * Caches app metadata read from the package manager and adjusts an activity's window for the lock
 * screen. getAppName and loadInstallTime both reach the package manager through AppContextHolder's
 * Application, and both leave the cached value unchanged when that Application is null or its
 * package name is empty. applyImmersiveFlags compares the device brand and manufacturer with
 * ScreenUtils.romBrandName and picks between lock-screen window flags and a translucent status
 * bar.
 */
package app.cache;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.core.StringDecoder;

public class AppInfoUtils {

    /**
     * Sentinel for getAppName: the package manager is queried only while appName still equals this
     * value.
     */
    public static final String defaultAppName = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static final String placeholderName = StringDecoder.decode("");
    // 缓存app名
    public static String appName = StringDecoder.decode("");
    // app安装时间
    public static String installTime = "";

    /**
     * 获取应用程序名
     * app name
     */
    public static String getAppName() {
        // Once a label has been stored, appName no longer equals the sentinel and later calls
        // return the cached value directly.
        if (TextUtils.equals(defaultAppName, appName)) {
            if (AppContextHolder.getContext() == null) {
                return appName;
            }

            String packageName = AppContextHolder.getContext().getPackageName();
            if (TextUtils.isEmpty(packageName)) {
                return appName;
            }

            // Any Throwable from the lookup is swallowed, leaving appName as it was.
            try {
                // The lock serialises concurrent lookups; the sentinel check sits outside it, so
                // each thread that passed the check still queries and writes the label in turn.
                synchronized (AppInfoUtils.class) {
                    PackageManager packageManager = AppContextHolder.getContext().getPackageManager();
                    if (packageManager != null) {
                        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
                        // A null PackageInfo stores null as the cached name.
                        appName = packageInfo == null ? null
                                : packageInfo.applicationInfo.loadLabel(packageManager).toString();
                    }
                }
            } catch (Throwable e) {

            }
        }
        return appName;
    }

    /**
     * app安装时间
     */
    public static void loadInstallTime() {
        try {
            // Runs the lookup at most once successfully: a non-empty installTime returns at once.
            if (!TextUtils.isEmpty(installTime)) {
                return;
            }
            if (AppContextHolder.getContext() == null) {
                return;
            }

            String packageName = AppContextHolder.getContext().getPackageName();
            if (TextUtils.isEmpty(packageName)) {
                return;
            }

            PackageManager packageManager = AppContextHolder.getContext().getPackageManager();
            synchronized (AppInfoUtils.class) {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
                // firstInstallTime is milliseconds since the epoch, stored as a decimal string.
                installTime = packageInfo.firstInstallTime + "";
            }
        } catch (Exception e) {
            // Any exception, such as a missing package or a null package manager, falls back to
            // the current time, so later calls return early with that value.
            installTime = System.currentTimeMillis() + "";
        }
    }

    /**
     * 设置窗口在锁屏上显示，品牌匹配时不加锁屏标志
     */
    public static void applyImmersiveFlags(Activity activity, Window window) {
        // Becomes true when romBrandName equals Build.BRAND or Build.MANUFACTURER, ignoring case.
        boolean matched = false;
        try {
            String[] brandNames = {ScreenUtils.romBrandName};
            int index = 0;
            String systemBrand = Build.BRAND;
            String systemManufacturer = Build.MANUFACTURER;
            // Loops over the one-element brand array; index becomes 1 on a match.
            for (int i = 0; i < 1; i++) {
                String brandName = brandNames[i];
                if (brandName.equalsIgnoreCase(systemBrand) || brandName
                        .equalsIgnoreCase(systemManufacturer)) {
                    index = 1;
                    break;
                }
            }
            matched = index != 0;
        } catch (Exception e) {
            // A failure here, such as a null romBrandName, leaves matched false.
            e.printStackTrace();
        }
        if (!matched) {
            // Devices that do not match get both lock-screen window flags.
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        }

        // On API 27 and above, non-matching devices also call setShowWhenLocked; on older APIs, or
        // for a matching brand, the else branch makes the status bar translucent and resets system
        // UI visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && !matched) {
            activity.setShowWhenLocked(true);
        } else {
            // This branch returns without changes when window is null.
            if (window == null) {
                return;
            }

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            int translucentFlag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            layoutParams.flags |= translucentFlag;
            window.setAttributes(layoutParams);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }
}
