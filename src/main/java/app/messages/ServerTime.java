package app.messages;

/**
 * The server's time as the time check screen shows it (ScreenPresenter, variant 9): the server's
 * clock reading and its time-zone offset, both in milliseconds; the screen formats the reading in a
 * zone with that offset.
 */
public final class ServerTime {
    public final long timestamp;
    public final long offset;

    public ServerTime(long timestamp, long offset) {
        this.timestamp = timestamp;
        this.offset = offset;
    }
}
