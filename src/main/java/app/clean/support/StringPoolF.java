/*
 * Declares only a constructor that decodes four strings through StringDecoder, keeping none of the
 * results.
 */
package app.clean.support;

import app.core.StringDecoder;

public class StringPoolF implements SettingsContract {
    public StringPoolF() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }
}
