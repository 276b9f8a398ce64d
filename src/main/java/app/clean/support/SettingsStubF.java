/*
 * Implements SettingsContract with no members beyond a constructor that decodes four strings and
 * keeps none.
 */
package app.clean.support;

import app.core.StringDecoder;

public class SettingsStubF implements SettingsContract {

    public SettingsStubF() {
        // Decoded values are not kept.
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }
}
