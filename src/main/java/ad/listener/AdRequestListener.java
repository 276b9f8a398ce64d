/*
 * Empty marker type; hot-word code casts instances to a concrete activity callback.
 */
package ad.listener;

public interface AdRequestListener {}
