/*
 * Mutable ack state attached to a fixed send time and sequence, used by WindowLimiter. Acking an
 * entry leaves its hash unchanged while it sits in a map or set.
 */
package app.throttle;

import java.util.Objects;

/**
 * SENT MESSAGE WITH ITS ACK STATE
 * EQUALITY IGNORES THE ACK STATE
 */
public final class TimedEntry
{
    public boolean acked;
    public long ackTime;
    public final long sentAt;
    public final long seq;

    public TimedEntry(long sentAt, long seq)
    {
        this.sentAt = sentAt;
        this.seq = seq;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == null || TimedEntry.class != o.getClass()) return false;

        TimedEntry other = (TimedEntry) o;
        return sentAt == other.sentAt
                && seq == other.seq;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(sentAt, seq);
    }
}
