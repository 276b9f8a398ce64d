/*
 * Static helpers for files and storage in the cleaner. They check file age from modification time,
 * delete and measure directory trees recursively, and format byte sizes for display. They also
 * read free and total external storage via StatFs, look up packages through CleanModule's context,
 * tally junk files into a SecondJunkInfo, and pick a list icon by file suffix. The path-string
 * wrappers exists, getSize, getFileSize, delete and deleteFile sit on top of the File-based
 * recursion. The only shared state is the sizeUnits table, whose length sets how many times
 * formatSizeUnits divides by 1024.
 */
package app.clean.support;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;
import android.widget.ImageView;

import app.core.StringDecoder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jinshi.jz.R;
import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FileUtils {
    /**
     * Only this array's length is read here, so formatSizeUnits divides by 1024 three times.
     */
    public static String[] sizeUnits = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};

    /**
     * Returns true when the file was last modified more than `days` calendar days before today. A
     * missing file or any exception gives false.
     */
    public static boolean isFileOlderThanDays(File file, int days) {
        if (!file.exists()) {
            return false;
        }

        try {
            long lastModified = file.lastModified();

            String datePattern = DateUtils.shortDatePattern;

            Calendar fileTime = Calendar.getInstance();
            fileTime.setTime(new Date(lastModified));

            Calendar currentTime = Calendar.getInstance();
            currentTime.setTime(new Date(System.currentTimeMillis()));

            if (fileTime.get(Calendar.YEAR) == currentTime.get(Calendar.YEAR)) {
                // Within one year, day numbers are compared directly. With days=7 and the file on
                // day 100, today being day 108 gives -8 < -7, which is true, while day 107 gives
                // false.
                return (fileTime.get(Calendar.DAY_OF_YEAR) - currentTime.get(Calendar.DAY_OF_YEAR)) < -days;
            }

            // Across years, days+1 is added to the file date and the result is compared with
            // today. With days=7, a file from day 362 of a 365-day year moves to day 5 of the next
            // year, so the method returns true from that day on. A file dated in a later year
            // returns false.
            fileTime.add(Calendar.DAY_OF_YEAR, days + 1);
            return fileTime.get(Calendar.YEAR) < currentTime.get(Calendar.YEAR)
                    || fileTime.get(Calendar.YEAR) == currentTime.get(Calendar.YEAR) && fileTime.get(Calendar.DAY_OF_YEAR) <= currentTime.get(Calendar.DAY_OF_YEAR);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Children are deleted before their parent because File.delete fails on a non-empty directory.
     * A null file gives false, and a path that doesn't exist gives true. Only the top-level
     * delete's result is returned, so if any child stays behind, the parent delete fails and the
     * method returns false.
     */
    public static boolean deleteRecursively(File file) {
        if (null == file) {
            return false;
        }
        if (!file.exists()) {
            return true;
        }

        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null when a directory can't be read, and then only the directory
            // itself is tried.
            if (null == files) {
                // DO NOTHING
            } else if (files.length > 0) {
                for (File fileChild : files) {
                    deleteRecursively(fileChild);
                }
            }
        }
        return file.delete();
    }

    /**
     * Sizes of zero or below return one fixed decoded string instead of a number.
     */
    public static String formatFileSize(long sizeInBytes) {
        if (sizeInBytes <= 0) {
            return StringDecoder.decode("");
        }

        String[] units = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode("")};
        // The index is floor(log base 1024 of the size). For 1536 bytes, log10(1536)/log10(1024)
        // is about 1.06, so the index is 1 and the value shown is 1536/1024 = 1.5.
        int unitIndex = (int) (Math.log10(sizeInBytes) / Math.log10(1024));

        DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(""));
        decimalFormat.setRoundingMode(RoundingMode.HALF_DOWN);

        // HALF_DOWN rounds an exact tie downward when the decoded pattern drops digits.
        return decimalFormat.format(sizeInBytes / Math.pow(1024, unitIndex)) + " " + units[unitIndex];
    }

    /**
     * Free bytes on the external storage directory are divided by 2^30. Any exception yields an
     * empty string.
     */
    public static String getFreeSpaceGb() {
        String freeSpace = "";
        try {
            StatFs stats = new StatFs(Environment.getExternalStorageDirectory().getPath());
            float availableSpaceInGB = stats.getFreeBytes() / 1073741824f;
            DecimalFormat format = new DecimalFormat(StringDecoder.decode(""));
            freeSpace = format.format(availableSpaceInGB);

            return freeSpace;
        } catch (Exception e) {

        }

        return freeSpace;
    }


    /**
     * Same as getFreeSpaceGb but for total bytes, printing the stack trace and returning an empty
     * string on failure.
     */
    public static String getTotalSpaceGb() {
        String freeSpace;
        try {
            StatFs stats = new StatFs(Environment.getExternalStorageDirectory().getPath());
            float totalSpaceInGB = stats.getTotalBytes() / 1073741824f;
            DecimalFormat format = new DecimalFormat(StringDecoder.decode(""));
            freeSpace = format.format(totalSpaceInGB);
            return freeSpace;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return "";
    }

    /**
     * The value is divided three times by 1024, so 3221225472 bytes becomes 3.0. Locale.ENGLISH
     * keeps a dot decimal separator, which lets DeviceMonitor pass the result to Float.parseFloat.
     */
    public static String formatSizeUnits(float size) {
        for (int i = 1; i < sizeUnits.length; i++) {
            size = size / 1024;
        }
        return String.format(Locale.ENGLISH, StringDecoder.decode(""), size);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that isn't installed; the catch
     * leaves packageInfo null, so the method returns false.
     */
    public static boolean isPackageInstalled(String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = CleanModule.getContext().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // 应用程序未安装
        }
        return packageInfo != null;
    }


    /**
     * Climbs parent paths one level at a time and returns true at the first hidden ancestor. The
     * file itself is not tested, and the climb ends when getParent returns null.
     */
    public static boolean isInHiddenDirectory(File file) {
        if (file.getParent() != null) {
            File parentDirectory = new File(file.getParent());
            if (parentDirectory.isHidden()) {
                return true;
            } else {
                return isInHiddenDirectory(parentDirectory);
            }
        }
        return false;
    }

    /**
     * Tests the FLAG_SYSTEM bit. Any exception, including a package that isn't installed, makes
     * the method return true.
     */
    public static boolean isSystemApp(String packageName) {
        try {
            ApplicationInfo applicationInfo = CleanModule.getContext().getPackageManager().getPackageInfo(packageName, 0).applicationInfo;
            if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Adds one to the file count and each regular file's length to the garbage size of the
     * caller's SecondJunkInfo, at every depth. Totals add to whatever the object already holds.
     */
    public static void scanJunkFiles(SecondJunkInfo secondJunkInfo, File folder) {
        File[] files = folder.listFiles();
        // listFiles gives null for a non-directory or an unreadable folder, which ends this level.
        if (files == null) return;

        for (int i = 0; i < files.length; i++) {
            File file = files[i];

            if (!file.isDirectory()) {
                secondJunkInfo.setFilesCount(secondJunkInfo.getFilesCount() + 1);
                secondJunkInfo.setGarbageSize(secondJunkInfo.getGarbageSize() + file.length());
                continue;
            }

            // Each named branch and the fallback after them all recurse, so every subdirectory is
            // scanned; the name and age checks only decide which call does it.
            if (file.getName().contains(StringDecoder.decode("")) && isFileOlderThanDays(file, 7)) {
                scanJunkFiles(secondJunkInfo, file);
                continue;
            } else if (file.getName().contains(StringDecoder.decode("")) && isFileOlderThanDays(file, 7)) {
                scanJunkFiles(secondJunkInfo, file);
                continue;
            } else if (file.getName().contains(StringDecoder.decode("")) && isFileOlderThanDays(file, 3)) {
                scanJunkFiles(secondJunkInfo, file);
                continue;
            } else if (file.getName().contains(StringDecoder.decode("")) && isFileOlderThanDays(file, 7)) {
                scanJunkFiles(secondJunkInfo, file);
                continue;
            }
            scanJunkFiles(secondJunkInfo, file);
        }
    }


    public static void setFileIcon(ImageView ivIcon, File file) {
        // 设置文件图标
        if (null != ivIcon && null != file) {
            // Nothing happens if the view or the file is null. Each test lowercases the absolute
            // path so suffix matching ignores case, and the branches run in order so the first
            // match wins.
            if (file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                    || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                    || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                    || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                    || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                    || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                    || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                    || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                    || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))) {
                // 音频文件
                ivIcon.setImageResource(R.mipmap.icon_clean_music);
            } else if (file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                    || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))) {
                // 文档文件
                ivIcon.setImageResource(R.drawable.clean_icon_doc);
            } else if (file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))) {
                ivIcon.setImageResource(R.drawable.clean_icon_pdf);
            } else if (file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                    || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))) {
                ivIcon.setImageResource(R.drawable.clean_icon_ppt);
            } else if (file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                    || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))) {
                ivIcon.setImageResource(R.drawable.clean_icon_xls);
            } else if (file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                    || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))) {
                ivIcon.setImageResource(R.drawable.clean_icon_txt);
            } else if (file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                    || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                    || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                    || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))) {
                // 压缩文件
                ivIcon.setImageResource(R.mipmap.icon_clean_zip);
            } else if (file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                    || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                    || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                    || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                    || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                    || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                    || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                    || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                    || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                    || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                    || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))
                    || file.getAbsolutePath().toLowerCase().endsWith(StringDecoder.decode(""))) {
                // 图片文件
                ivIcon.setTag(null);
                // Loads the file itself through Glide, using a decoded prefix joined to the path,
                // center-cropped. clean_icon_pic shows while loading and on error.
                Glide.with(CleanModule.getContext())
                        .load(StringDecoder.decode("") + file.getAbsolutePath())
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.clean_icon_pic)
                                .error(R.drawable.clean_icon_pic))
                        .into(ivIcon);
            } else {
                ivIcon.setTag(null);
                // Files matching no suffix still go through Glide, so clean_icon_others stays
                // shown while loading and whenever the load fails.
                Glide.with(CleanModule.getContext())
                        .load(StringDecoder.decode("") + file.getAbsolutePath())
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.clean_icon_others)
                                .error(R.drawable.clean_icon_others)
                        ).into(ivIcon);
            }
        }
    }

    /* path helpers of the TikTok / GIF cache screens (called as exists/getSize/delete and getFileSize/deleteFile) */
    public static boolean exists(String path) {
        return new File(path).exists();
    }

    /**
     * Sums lengths recursively. A regular or missing path returns File.length, which is 0 for a
     * missing file. An unreadable directory adds nothing.
     */
    public static long getSize(String path) {
        File file = new File(path);
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getSize(child.getPath());
            }
        }
        return size;
    }

    /**
     * Alias of getSize, kept for callers that use this name.
     */
    public static long getFileSize(String path) {
        return getSize(path);
    }

    public static boolean delete(String path) {
        return deleteRecursively(new File(path));
    }

    /**
     * Alias of delete, so it follows deleteRecursively's null, missing and failure results.
     */
    public static boolean deleteFile(String path) {
        return delete(path);
    }
}
