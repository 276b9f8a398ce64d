/*
 * Declares only a constructor that decodes four strings through StringDecoder, keeping none of the
 * results.
 */
package app.clean.support;

import app.core.StringDecoder;

public class StringPoolD implements SettingsContract {
    public StringPoolD() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }
}
