/*
 * Implements SettingsContract; its constructor runs four decodes, stores none of the results, and
 * declares no fields.
 */
package app.clean.support;

import app.core.StringDecoder;

public class SettingsStubG implements SettingsContract {

    public SettingsStubG() {
        // Decoded values are not kept.
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }
}
