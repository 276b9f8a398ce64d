/*
 * Declares only a constructor that decodes four strings through StringDecoder and discards each
 * result.
 */
package app.clean.support;

import app.core.StringDecoder;

public class StringPoolE implements SettingsContract {
    public StringPoolE() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }
}
