package app.clean.event;

/**
 * EventBus event posted when the one-key speed-up has run.
 */
public class OneKeySpeedEvent {
}
