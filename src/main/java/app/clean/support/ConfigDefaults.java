/*
 * Implements SettingsContract; its constructor only decodes four constants and discards each
 * result.
 */
package app.clean.support;

import app.core.StringDecoder;

public class ConfigDefaults implements SettingsContract {

    public ConfigDefaults() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }
}
