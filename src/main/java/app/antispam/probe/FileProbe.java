/*
 * Checks whether a file with the given name exists in any of a fixed list of directories, whose
 * paths are decoded once when the class loads.
 */
package app.antispam.probe;

import app.core.StringDecoder;

import java.io.File;

public class FileProbe {
    /**
     * Not read by fileExists, which searches only searchDirs.
     */
    public static final String[] binDirs = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
    public static final String[] searchDirs = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};

    /**
     * Returns true at the first directory that holds the name and false when none do.
     */
    public static boolean fileExists(String name) {
        for (String str : searchDirs) {
            if (new File(str, name).exists()) {
                return true;
            }
        }
        return false;
    }
}
