/*
 * Implements SettingsContract with no fields; the constructor's four decode calls have results
 * that are discarded.
 */
package app.clean.support;

import app.core.StringDecoder;

public class SettingsStubC implements SettingsContract {

    public SettingsStubC() {
        // Decoded values are not kept.
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }
}
