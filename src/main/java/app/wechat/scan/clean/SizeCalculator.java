package app.wechat.scan.clean;

import android.app.Activity;
import android.os.Environment;

import java.io.File;

/**
 * Size in bytes of a folder under external storage, down to depth levels (negative: all levels).
 */
public final class SizeCalculator {
    public long calculate(Activity activity, String path, int depth) {
        return sizeOf(new File(Environment.getExternalStorageDirectory() + path), depth);
    }

    private long sizeOf(File file, int depth) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null && depth != 0) {
            for (File child : children) {
                size += sizeOf(child, depth - 1);
            }
        }
        return size;
    }
}
