package events;

/**
 * A time stamp handed to the processor's clock store and dispatcher when the system date or time
 * changes (dispatch.TaggedDelegate.onSystemConfigChanged): {@code time} is the wall-clock time in
 * milliseconds at the change.
 */
public final class TimestampEvent {
    public final long time;

    public TimestampEvent(long time) {
        this.time = time;
    }
}
