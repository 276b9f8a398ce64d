package app.core.clean.tool.notify.event;

/**
 * EventBus event: the list of caught notifications has changed.
 */
public class NotificationsUpdatedEvent {
}
