/*
 * Static initializer sets VALUE to zero and calls the decoder once.
 */
package app.config2;

import app.core.StringDecoder;

public class Defaults {
    public static final int VALUE;

    static {
        VALUE = 0;
        StringDecoder.decode("");
    }
}
