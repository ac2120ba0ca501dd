package app.dispatch9;

/**
 * A connection cooldown as the driver main screen shows it (SET_COOLDOWN_INFO: the cooldown title
 * and the cooldown time views): {@code title} what is cooling down, {@code endTime} when it ends
 * (epoch milliseconds). Assumed: no reader of its fields is shown.
 */
public final class Cooldown {
    public final String title;
    public final long endTime;

    public Cooldown(String title, long endTime) {
        this.title = title;
        this.endTime = endTime;
    }
}
