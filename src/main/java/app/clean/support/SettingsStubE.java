/*
 * Implements SettingsContract; the constructor decodes four strings and throws every result away,
 * holding nothing.
 */
package app.clean.support;

import app.core.StringDecoder;

public class SettingsStubE implements SettingsContract {

    public SettingsStubE() {
        // Decoded values are not kept.
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }
}
