/*
 * Implements SettingsContract; its constructor decodes four strings and discards each result,
 * keeping no state.
 */
package app.clean.support;

import app.core.StringDecoder;

public class SettingsStubA implements SettingsContract {

    public SettingsStubA() {
        // Decoded values are not kept.
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }
}
