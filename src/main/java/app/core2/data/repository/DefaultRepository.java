package app.core2.data.repository;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The repository AppHolder and DatabaseInitializer create at start.
 */
public final class DefaultRepository implements Repository {

    public DefaultRepository(DefaultConstructorMarker marker) {
    }
}
