/*
 * Empty marker interface that declares no methods and serves as a type tag.
 */
package app.callback;

public interface StateMarker {
}
