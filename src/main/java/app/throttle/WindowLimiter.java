/*
 * Limits sends to maxCount held entries. An entry frees its slot only once it is acked and its ack
 * is older than windowSize. Each send goes into a TreeSet and into a map by sequence, so acks can
 * find it.
 */
package app.throttle;

import app.chat.LongKeyExtractor;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * WINDOW-COUNT ACK-GATED RATE LIMITER
 */
public final class WindowLimiter implements RateLimiter
{
    public final long windowSize;
    public final long maxCount;
    public final TreeSet<TimedEntry> entries = new TreeSet<>(
            Comparator.comparingLong(new LongKeyExtractor(4)));
    public final HashMap<Long, TimedEntry> byId = new HashMap<>();

    public WindowLimiter(long windowSize, long maxCount)
    {
        this.windowSize = windowSize;
        this.maxCount = maxCount;
    }

    @Override
    public final void onSend(long timestamp, long seq)
    {
        TimedEntry entry = new TimedEntry(timestamp, seq);entries.add(entry);
        byId.put(seq, entry);
    }

    @Override
    public final void onAck(long timestamp, long seq)
    {
        // Acks for unknown or already evicted sequences are ignored.
        TimedEntry entry = byId.get(seq);
        if (entry != null) {
            entry.acked = true;
            entry.ackTime = timestamp;
        }
    }

    @Override
    public final long delayFor(long timestamp)
    {
        // Scans every entry without stopping, since unacked entries can sit among expired acked
        // ones; evicted entries also leave byId.
        for (Iterator<TimedEntry> it = entries.iterator(); it.hasNext();) {
            TimedEntry entry = it.next();
            if (entry.acked && entry.ackTime < timestamp - windowSize) {
                it.remove();
                byId.remove(entry.seq);
            }
        }
        final long count = entries.size();
        long surplus = maxCount - count;
        if (surplus >= 1)
            return 0L;
        // Unacked entries never count, so -1 means wait for an ack. E.g. maxCount 2, first entry
        // unacked, second acked at 500, window 100, query at 550: surplus 0, the first entry is
        // skipped, and the second returns 50.
        for (TimedEntry entry : entries)
            if (entry.acked && ++surplus >= 1)
                return entry.ackTime + windowSize - timestamp;
        return -1L;
    }
}
