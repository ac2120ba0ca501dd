package app.dialog4;

/**
 * One message for the bottom message bar: its text, the id it is shown and reported under (the
 * text's hash, as TextValuePresenter.emitValue builds it), whether it reports a success, and how
 * long it stays before it hides itself.
 */
public final class MessageBarInfo {
    public final String message;
    public final Integer type;
    public final boolean success;
    public final long durationMs;

    public MessageBarInfo(String message, Integer type, boolean success, long durationMs) {
        this.message = message;
        this.type = type;
        this.success = success;
        this.durationMs = durationMs;
    }
}
