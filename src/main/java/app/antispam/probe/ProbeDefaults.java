/*
 * Holds a default code of 0; its static block also decodes ten strings when the class loads.
 */
package app.antispam.probe;

import app.core.StringDecoder;

public class ProbeDefaults {
    public static final int defaultCode;

    static {
        defaultCode = 0;
        // the decoded values are not kept
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }
}
