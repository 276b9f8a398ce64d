/*
 * Marker interface with no methods, implemented by the SettingsStub classes here.
 */
package app.clean.support;

public interface SettingsContract {
}
