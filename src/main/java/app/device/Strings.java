/*
 * Exposes one static string, decoded once when the class loads.
 */
package app.device;

import app.core.StringDecoder;

public class Strings {
    public static String value;

    static {
        StringDecoder.decode("");
        value = StringDecoder.decode("");
    }
}
