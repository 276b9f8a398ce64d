package app.clean.event;

/**
 * EventBus event posted when a tool has run; type is the tool's title, code the tool's result-page type.
 */
public class FunctionCompleteEvent {
    public String type;
    public int code;

    public FunctionCompleteEvent(String type) {
        this.type = type;
    }
}
