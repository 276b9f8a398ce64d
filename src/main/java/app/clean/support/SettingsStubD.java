/*
 * Implements SettingsContract; building one runs four decode calls whose results are dropped,
 * leaving no state.
 */
package app.clean.support;

import app.core.StringDecoder;

public class SettingsStubD implements SettingsContract {

    public SettingsStubD() {
        // Decoded values are not kept.
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }
}
