/*
 * Declares only a constructor that decodes four strings through StringDecoder and discards each
 * result.
 */
package app.clean.support;

import app.core.StringDecoder;

public class StringPoolC implements SettingsContract {
    public StringPoolC() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }
}
