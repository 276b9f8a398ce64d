package app.ui.host;

/**
 * Marker for an activity or fragment that can start activities for a result.
 */
public interface ActivityHost {
}
