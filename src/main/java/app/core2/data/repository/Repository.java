package app.core2.data.repository;

/**
 * The app's data repository, kept in AppHolder.repository (no method is called on it yet).
 */
public interface Repository {
}
