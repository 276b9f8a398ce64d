// Stand-in for GLCamera's com.atech.glcamera.interfaces.FileCallback (library not served here).
package com.atech.glcamera.interfaces;

import java.io.File;

public interface FileCallback {
    void onData(File file);
}
