/*
 * Empty class whose instances are only held in ActivityTracker2's per-activity lists; it carries
 * no data.
 */
package app.cache;

public class Placeholder {
}
