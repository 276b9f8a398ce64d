/*
 * Empty marker interface with no methods for implementers to provide.
 */
package ad.listener;

public interface AdSlotListener {}
