/*
 * Value pair of a send time and a sequence, compared and hashed by both fields, held by
 * SlidingLimiter.
 */
package app.throttle;

import java.util.Objects;

/**
 * SEND TIME AND SEQUENCE OF A SENT MESSAGE
 */
public final class SentKey
{
    public final long sentAt;
    public final long seq;

    public SentKey(long sentAt, long seq)
    {
        this.sentAt = sentAt;
        this.seq = seq;
    }

    @Override
    public final boolean equals(Object o)
    {
        // There is no identity shortcut, but the field comparison still returns true for the same
        // object.
        if (o == null || SentKey.class != o.getClass()) return false;

        SentKey other = (SentKey) o;
        return sentAt == other.sentAt
                && seq == other.seq;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(sentAt, seq);
    }
}
