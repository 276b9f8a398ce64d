package app.clean.event;

/**
 * EventBus event posted when a clean has finished.
 */
public class BrareTroEvent {
}
