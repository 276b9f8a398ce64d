/*
 * Empty marker interface; it declares no callbacks for implementers to supply.
 */
package ad.listener;

public interface AdLifecycleListener {}
