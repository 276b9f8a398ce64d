package app.clean.event;

/**
 * EventBus event posted when a tool has run; type is the tool's title.
 */
public class FunctionCompleteEvent {
    public String type;

    public FunctionCompleteEvent(String type) {
        this.type = type;
    }
}
