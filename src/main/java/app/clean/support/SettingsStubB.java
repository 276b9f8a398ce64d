/*
 * Implements SettingsContract; construction decodes four strings, keeps none of them, and stores
 * no fields.
 */
package app.clean.support;

import app.core.StringDecoder;

public class SettingsStubB implements SettingsContract {

    public SettingsStubB() {
        // Decoded values are not kept.
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }
}
