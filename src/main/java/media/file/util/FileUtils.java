package media.file.util;

import android.os.Environment;

import java.io.File;

/**
 * Files the camera magnifier writes.
 */
public final class FileUtils {

    /* a new, not yet written picture file in the shared pictures folder, named by the current time */
    public static File createImageFile() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + ".jpg");
    }
}
