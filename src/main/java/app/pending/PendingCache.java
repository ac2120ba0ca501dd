/*
 * Stores values grouped first by CacheKey and then by time bucket, as lists in a TreeMap per key.
 * It also tracks the newest entry by timestamp. keys holds the value set of the last kind-1
 * CacheTask run, so the next run can diff against it.
 */
package app.pending;

import app.chat.ChatMapper;
import app.offers.ValueExtractor;

import payment.model.ValueHolder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;

public final class PendingCache {

    public final HashMap byKey = new HashMap();
    public final d60.h_2 changes = new d60.h_2();
    public final d60.h_2 latestSubject = new d60.h_2();
    public ValueHolder latestEntry;
    public HashSet keys;

    public PendingCache() {
        this.keys = new HashSet();
    }

    public final void add(ValueHolder value, CacheKey values, Long time) {
        ValueHolder current = this.latestEntry;

        // The strict < keeps the first of equal timestamps; an entry at 100 is not replaced by
        // another at 100. Optional.of needs value.owner to be non-null.
        if (current == null || current.timestamp < value.timestamp) {
            this.latestEntry = value;
            Optional option = Optional.of(value.owner);
            this.latestSubject.onNext(option);
        }
        ValueExtractor valuesMapper = new ValueExtractor(19);

        // The per-key map is cast to TreeMap, so whatever the ValueExtractor creates must be one.
        Map entries = (TreeMap) this.byKey.computeIfAbsent(values, valuesMapper);

        List time_values = (List) entries.computeIfAbsent(time, new ChatMapper(this, 4));

        time_values.add(value);
    }
}
