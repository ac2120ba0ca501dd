/*
 * Allows at most maxCount sends whose send time lies within windowSize of the query time, and
 * ignores acks. Sends are kept in a TreeSet ordered by LongKeyExtractor(5)'s key.
 */
package app.throttle;

import app.chat.LongKeyExtractor;

import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * SEND-TIME-BASED SLIDING-WINDOW
 */
public final class SlidingLimiter implements RateLimiter
{
    public final long windowSize;
    public final long maxCount;
    public final TreeSet<SentKey> sent = new TreeSet<>(
            Comparator.comparingLong(new LongKeyExtractor(5)));

    public SlidingLimiter(long windowSize, long maxCount)
    {
        this.windowSize = windowSize;
        this.maxCount = maxCount;
    }

    @Override
    public final void onSend(long timestamp, long seq)
    {
        SentKey sentkey = new SentKey(timestamp, seq);
        sent.add(sentkey);
    }

    @Override
    public final void onAck(long timestamp, long seq) {}

    @Override
    public final long delayFor(long timestamp)
    {
        for (Iterator<SentKey> it = sent.iterator(); it.hasNext();) {
            // Stops at the first entry still inside the window, so eviction relies on the set's
            // order.
            if (it.next().sentAt < timestamp - windowSize)
                it.remove();
            else
                break;
        }
        final long count = sent.size();
        long surplus = maxCount - count;
        if (surplus >= 1)
            return 0;
        // Over the limit, each older send raises surplus by one. E.g. maxCount 2, sends at 100,
        // 200 and 300, window 1000, query at 400: surplus goes from -1 to 1 at the send at 200,
        // which returns 800.
        for (SentKey sentkey : sent) {
            if (++surplus >= 1)
                return sentkey.sentAt + windowSize - timestamp;
        }
        // Reached only when maxCount is below 1, since the loop raises surplus to maxCount at
        // most.
        return -1L;
    }
}
