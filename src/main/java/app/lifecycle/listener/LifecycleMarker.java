/*
 * Empty marker interface that declares no methods and serves as a type tag.
 */
package app.lifecycle.listener;

public interface LifecycleMarker {
}
