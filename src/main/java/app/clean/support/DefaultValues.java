package app.clean.support;

import app.core.StringDecoder;

public class DefaultValues {

    public static final int defaultValue = 0;

    static {
        // Decoded value is not kept.
        StringDecoder.decode("");
    }
}
