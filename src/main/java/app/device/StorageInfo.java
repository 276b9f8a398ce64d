/*
 * Reports free and total bytes on the data partition by multiplying StatFs block counts by the
 * block size. The nested Companion class is empty.
 */
package app.device;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import app.core.StringDecoder;

public class StorageInfo {
    public final static String STORAGE_TAG = StringDecoder.decode("");
    public static final Companion companion = new Companion();
    public final Context context;

    public StorageInfo(Context context) {
        this.context = context;
    }

    public final long getAvailableStorage() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSizeLong();
        // Example: 1,000,000 available blocks of 4096 bytes give 4,096,000,000 bytes. Long
        // arithmetic avoids the int overflow this value would cause.
        return stat.getAvailableBlocksLong() * blockSize;
    }

    public final long getTotalStorage() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSizeLong();
        return stat.getBlockCountLong() * blockSize;
    }

    public static final class Companion {
    }
}
