/*
 * Constructing one decodes four strings and drops the results, keeping no state.
 */
package app.clean.support;

import app.core.StringDecoder;

public class DefaultStringsC implements SettingsContract {
    public DefaultStringsC() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }
}
