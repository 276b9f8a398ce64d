/*
 * Static helpers for package lookups, icon and label loading, opening files through intents, text
 * spans and click throttling. getRandomNonSystemApps and getSystemAppJunk both turn
 * PackageManager's installed-package list into FirstJunkInfo entries, and the latter fills sizes
 * from randomTotalSize. isDefaultAppInstalled delegates to isPackageInstalled. isFastDoubleClick
 * keeps its only state in the static lastClickTime, shared by every caller. Failures are mostly
 * caught and printed, leaving a null, empty or unchanged result instead of an exception.
 */
package app.clean.support;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.config.ListConfig;
import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;

import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class PackageUtils {

    /**
     * Time in milliseconds of the last click isFastDoubleClick accepted; it starts at 0, so the
     * first call is always accepted.
     */
    public static long lastClickTime;

    /**
     * True only when both decoded permission names are granted.
     */
    public static boolean hasPermissions(Context context) {
        return ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 为 intent 设置文件的 Uri 和类型
     */
    public static void setFileDataAndType(Context context, Intent intent, File f, String type) {
        try {
            // setFlags replaces any flags already on the intent. From N on, the intent carries
            // only the read grant for a FileProvider content URI whose authority is the app's
            // package name plus a decoded suffix. Earlier versions get a file URI and only
            // FLAG_ACTIVITY_NEW_TASK.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(""), f), type);
            } else {
                intent.setDataAndType(Uri.fromFile(f), type);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        } catch (IllegalArgumentException e) {
            // getUriForFile throws IllegalArgumentException for a file outside the provider's
            // configured paths; the intent is then left without data.
            e.printStackTrace();
        }
    }

    /**
     * Draws the installed app's icon into a bitmap of its intrinsic size. Returns null for an
     * empty name or on any failure, such as an unknown package or a drawable without an intrinsic
     * size.
     */
    public static Bitmap getAppIcon(Context context, String packageName) {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(packageName)) {
            try {
                PackageManager pm = context.getPackageManager();
                Drawable icon = pm.getApplicationIcon(packageName);

                // Opaque icons use RGB_565, which has no alpha channel; anything else uses
                // ARGB_8888 to keep transparency.
                int width = icon.getIntrinsicWidth();
                int height = icon.getIntrinsicHeight();
                //获取应用icon
                bitmap = Bitmap.createBitmap(width, height, icon.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bitmap);
                icon.setBounds(0, 0, width, height);
                icon.draw(canvas);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Returns the installed app's label, or an empty string for an empty name or when the lookup
     * fails.
     */
    public static String getAppLabel(Context context, String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            try {
                PackageManager localPackageManager = context.getPackageManager();
                ApplicationInfo localApplicationInfo = localPackageManager.getPackageInfo(packageName, 0).applicationInfo;
                String result = localApplicationInfo.loadLabel(localPackageManager).toString();
                return result;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Math.random() lies in [0, 1), so the truncated product runs from 0 to 80886655 and the
     * result from 80886656 to 161773311.
     */
    public static Long randomTotalSize() {
        return (long) (Math.random() * 80886656) + 80886656;
    }

    /**
     * 执行命令并按输出的每行包名获取包信息
     */
    public static List<PackageInfo> getPackageInfosFromShell(PackageManager packageManager) {
        List<PackageInfo> packageInfos = new LinkedList<>();
        BufferedReader stdInput = null;
        Process process = null;
        try {
            String cmd = StringDecoder.decode("");
            Runtime runtime = Runtime.getRuntime();
            process = runtime.exec(cmd);
            stdInput = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String content = null;
            // Each output line is cut after its first colon, so "a:b" looks up "b"; a line without
            // a colon is used whole because indexOf returns -1. An unknown name throws, and the
            // Throwable catch turns that into an early stop that returns only the packages read so
            // far.
            while ((content = stdInput.readLine()) != null) {
                PackageInfo info = packageManager.getPackageInfo(
                        content.substring(content.indexOf(':') + 1),
                        PackageManager.GET_SIGNATURES);
                packageInfos.add(info);
            }
            // Output is drained before waiting, so the process cannot stall on a full output pipe.
            process.waitFor();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // Runs on success and failure alike, closing the reader and killing the process.
            if (stdInput != null) {
                try {
                    stdInput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        return packageInfos;
    }

    /**
     * 获得随机的非系统应用列表
     */
    public static ArrayList<FirstJunkInfo> getRandomNonSystemApps(Context context, int num) {
        // Keeps non-system packages that are not in ListConfig's white list, shuffles them and
        // returns at most num of them; a failing package query leaves the list empty.
        ArrayList<FirstJunkInfo> packageInfoList = new ArrayList<>();
        List<PackageInfo> list = new ArrayList<>();
        try {
            list = context.getPackageManager().getInstalledPackages(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (int i = 0; i < list.size(); ++i) {
            PackageInfo packageInfo = list.get(i);
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !ListConfig.getWhiteList().contains(packageInfo.applicationInfo.packageName)) {
                FirstJunkInfo junkInfo = new FirstJunkInfo();
                junkInfo.setAppName(packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString());
                junkInfo.setGarbageIcon(packageInfo.applicationInfo.loadIcon(context.getPackageManager()));
                junkInfo.setAppPackageName(packageInfo.applicationInfo.packageName);
                junkInfo.setAppProcessName(packageInfo.applicationInfo.processName);
                packageInfoList.add(junkInfo);
            }
        }
        //获取当前对象的随机列表
        Collections.shuffle(packageInfoList);
        // A num of 3 with 10 candidates gives 3; a negative num is clamped to 0 so subList gets a
        // valid range.
        int endIndex = Math.min(packageInfoList.size(), num);
        if (endIndex < 0) {
            endIndex = 0;
        }
        List<FirstJunkInfo> randomList = packageInfoList.subList(0, endIndex);
        // Copying the subList returns a list independent of the shuffled backing list.
        return new ArrayList<>(randomList);
    }

    /**
     * Takes system packages in the order PackageManager lists them, up to num. Each is marked all
     * checked and given a size from randomTotalSize. A num of 0 or less returns an empty list.
     */
    public static ArrayList<FirstJunkInfo> getSystemAppJunk(Context context, int num) {
        ArrayList<FirstJunkInfo> packageInfoList = new ArrayList<>();
        List<PackageInfo> list = new ArrayList<>();
        try {
            list = context.getPackageManager().getInstalledPackages(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (int i = 0; i < list.size(); ++i) {
            PackageInfo packageInfo = list.get(i);
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                // Stops once the list is full: with num 3, the fourth system package finds 3 + 1 >
                // 3 and ends the loop.
                if (packageInfoList.size() + 1 > num) {
                    break;
                }
                FirstJunkInfo junkInfo = new FirstJunkInfo();
                junkInfo.setAppName(packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString());
                junkInfo.setGarbageIcon(packageInfo.applicationInfo.loadIcon(context.getPackageManager()));
                junkInfo.setAppPackageName(packageInfo.applicationInfo.packageName);
                junkInfo.setAppProcessName(packageInfo.applicationInfo.processName);
                junkInfo.setAllchecked(true);
                junkInfo.setTotalSize(randomTotalSize());
                packageInfoList.add(junkInfo);
            }
        }
        return packageInfoList;
    }

    /*
      高亮显示部分字体
     */
    public static SpannableString styleText(String content, int spanStart, int spanEnd, int color) {
        SpannableString clearedString = new SpannableString(content);
        // Colours, sets a decoded typeface on and enlarges by 1.1 the range [spanStart, spanEnd).
        // An invalid range makes the first setSpan throw, which is swallowed, so the string comes
        // back with no span at all.
        try {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            clearedString.setSpan(colorSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            clearedString.setSpan(new TypefaceSpan(StringDecoder.decode("")), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            clearedString.setSpan(new RelativeSizeSpan(1.1f), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
        }
        return clearedString;
    }

    /*
      判断包是否安装
     */
    public static boolean isPackageInstalled(String packageName) {
        // Reads the context from CleanModule, not a parameter, and lists every installed package
        // to check for an exact name match; any exception gives false.
        try {
            //判断是否安装
            PackageManager pckManager = CleanModule.getContext().getPackageManager();
            List<PackageInfo> packageInfo = pckManager.getInstalledPackages(0);
            //已安装的包名
            List<String> enableInstall = new ArrayList<>();
            for (int j = 0; packageInfo != null && j < packageInfo.size(); j++) {
                String pkName = packageInfo.get(j).packageName;
                enableInstall.add(pkName);
            }
            if (enableInstall.contains(packageName)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /*
      判断是否可点击间距
     */
    public static boolean isFastDoubleClick() {
        // Returns true for a call within 800 ms of the last accepted one, without moving
        // lastClickTime, so the window is measured from the accepted click. Example: accepted at
        // 1000, a call at 1500 returns true, and one at 1900 returns false and records 1900. A
        // difference of zero or less, from the same millisecond or a clock set back, counts as
        // accepted.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static boolean isDefaultAppInstalled(){
       // Checks one decoded package name through isPackageInstalled.
       return isPackageInstalled(StringDecoder.decode(""));
    }

    public static void openFile(Context context, String file) {
        // Takes the text after the last decoded separator; with none, lastIndexOf gives -1 and the
        // whole string is used.
        String extension = file.substring(file.lastIndexOf(StringDecoder.decode(""))
                + 1);
        try {
            // Each branch accepts two decoded extensions, compared case-sensitively. The first
            // five start an activity with a decoded action, category and MIME type on a file URI,
            // and FLAG_ACTIVITY_NEW_TASK allows starting it from a non-activity context. An
            // extension that matches no branch does nothing.
            if (TextUtils.equals(StringDecoder.decode(""), extension) || TextUtils.equals(StringDecoder.decode(""), extension)) {
                Intent intent = new Intent(StringDecoder.decode(""));
                intent.addCategory(StringDecoder.decode(""));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(new File(file)), StringDecoder.decode(""));
                context.startActivity(intent);

            } else if (TextUtils.equals(StringDecoder.decode(""), extension) || TextUtils.equals(StringDecoder.decode(""), extension)) {
                Intent intent = new Intent(StringDecoder.decode(""));
                intent.addCategory(StringDecoder.decode(""));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(new File(file)), StringDecoder.decode(""));
                context.startActivity(intent);
            } else if (TextUtils.equals(StringDecoder.decode(""), extension) || TextUtils.equals(StringDecoder.decode(""), extension)) {
                Intent intent = new Intent(StringDecoder.decode(""));
                intent.addCategory(StringDecoder.decode(""));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(new File(file)), StringDecoder.decode(""));
                context.startActivity(intent);
            } else if (TextUtils.equals(StringDecoder.decode(""), extension) || TextUtils.equals(StringDecoder.decode(""), extension)) {
                Intent intent = new Intent(StringDecoder.decode(""));
                intent.addCategory(StringDecoder.decode(""));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(new File(file)), StringDecoder.decode(""));
                context.startActivity(intent);
            } else if (TextUtils.equals(StringDecoder.decode(""), extension) || TextUtils.equals(StringDecoder.decode(""), extension)) {
                Intent intent = new Intent(StringDecoder.decode(""));
                intent.addCategory(StringDecoder.decode(""));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(new File(file)), StringDecoder.decode(""));
                context.startActivity(intent);
            } else if (TextUtils.equals(StringDecoder.decode(""), extension) || TextUtils.equals(StringDecoder.decode(""), extension)) {
                // This pair delegates intent building to CoroutineUtils.getOpenFileIntent.
                context.startActivity(CoroutineUtils.getOpenFileIntent(file, false));
            }
        } catch (Exception e) {
            // Any failure, such as no activity able to handle the intent, is reported with a short
            // decoded toast.
            e.printStackTrace();
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 动态设置单个子文本大小
     */
    public static SpannableString createSizeSpan(String text, float size, int start, int end) {
        // Applies a decoded typeface and a relative size of size times normal to [start, end); an
        // invalid range leaves the text unstyled.
        SpannableString spannable = new SpannableString(text);
        try {
            spannable.setSpan(new TypefaceSpan(StringDecoder.decode("")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new RelativeSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
        }
        return spannable;
    }
}
