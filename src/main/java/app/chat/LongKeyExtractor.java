package app.chat;

import java.util.function.ToLongFunction;

import app.index.IndexEntry;
import app.offers.DayHeaderItem;
import app.offers.JobItem;
import app.throttle.SentKey;
import app.throttle.TimedEntry;
import pairs.PairedList;
import payment.model.ValueHolder;
import chat.compose.RecipientItem;

/**
 * <p/>
 * LongKeyExtractor
 * <p/>
 * Function extracting long sort keys for different entry types, used with Comparator.comparingLong.
 * <p/>
 * </p>
 */
public final class LongKeyExtractor implements ToLongFunction {
    public final int selector;

    /**
     * Creates extractor for selector:
     * - 0 -> IndexEntry.order
     * - 1 -> DayHeaderItem.startMillis of a PairedList
     * - 2 -> JobItem.startTime
     * - 3 -> ValueHolder.timestamp
     * - 4 -> TimedEntry.sentAt
     * - 5 -> SentKey.sentAt
     * - default -> RecipientItem.timestamp (negated)
     */
    public LongKeyExtractor(final int selector) {
        this.selector = selector;
    }

    /**
     * Extracts a long sort key from the provided entry depending on selector.
     */
    @Override
    public long applyAsLong(final Object entry) {
        switch (selector) {
            case 0: {
                // The key is read as stored; a key type smaller than long is widened without
                // change.
                return ((IndexEntry) entry).order;
            }
            case 1: {
                // Case 1 expects a PairedList whose first is a DayHeaderItem; any other item type
                // throws ClassCastException.
                return ((DayHeaderItem) ((PairedList) entry).first).startMillis;
            }
            case 2: {
                return ((JobItem) entry).startTime;
            }
            case 3: {
                return ((ValueHolder) entry).timestamp;
            }
            case 4: {
                return ((TimedEntry) entry).sentAt;
            }
            case 5: {
                return ((SentKey) entry).sentAt;
            }
            default: {
                // Negated so that later timestamps sort first
                return -((RecipientItem) entry).timestamp;
            }
        }
    }

}
