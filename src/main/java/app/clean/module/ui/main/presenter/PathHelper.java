package app.clean.module.ui.main.presenter;

import java.io.File;

/**
 * Path helpers of the WeChat file lists.
 */
public final class PathHelper {
    public static String getFileName(String path) {
        return new File(path).getName();
    }
}
