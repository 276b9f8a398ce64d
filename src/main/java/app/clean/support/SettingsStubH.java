/*
 * Implements SettingsContract; construction only performs four decode calls whose results are not
 * kept anywhere.
 */
package app.clean.support;

import app.core.StringDecoder;

public class SettingsStubH implements SettingsContract {

    public SettingsStubH() {
        // Decoded values are not kept.
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }
}
