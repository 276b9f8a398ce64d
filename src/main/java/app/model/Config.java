/*
 * Holds a single public flag, enabled, which starts out false.
 */
package app.model;

public class Config {
    public boolean enabled = false;
}
