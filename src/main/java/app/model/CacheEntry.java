/*
 * Declares an empty model class; it holds no state and defines no behaviour.
 */
package app.model;

public class CacheEntry
{
}
