/*
 * Holds one lazily created shared instance, whose creation is locked on the companion object.
 */
package app.clean.support;

public final class AppInstanceHolder {
    public static volatile AppInstanceHolder instance;
    public static final Companion companion = new Companion();

    public AppInstanceHolder() {}

    public static final class Companion {

        public Companion() {
        }

    }
}
