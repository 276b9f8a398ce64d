package app.main.clean.tool.event.model;

/**
 * EventBus event posted when a cache clean (TikTok, GIF) found nothing to delete and shows its result page.
 */
public class CleanEvent {
}
