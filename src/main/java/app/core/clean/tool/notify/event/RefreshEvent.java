package app.core.clean.tool.notify.event;

/**
 * EventBus event: asks the notification cleaner to refresh its summary notification.
 */
public class RefreshEvent {
}
