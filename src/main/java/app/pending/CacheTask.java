/*
 * Runs one batch update on a PendingCache and then emits byKey on its changes stream. The
 * constructor's argument order picks the mode: (cache, items, sink) gives kind 1 and (cache, sink,
 * items) gives kind 0. Kind 0 adds every item twice, once under the sink's ANY key and once under
 * the key for the item's own kind. Kind 1 syncs the cache's key set to the given items, under the
 * ANY key only. Values that pass one filter are removed, values that pass another are added, and
 * the new set replaces keys.
 */
package app.pending;

import app.binding.TaggedHelper;
import app.chat.ChatMapper;
import app.model3.Identifier;
import app.shared.FilterPredicate;

import timing.TimeBuckets;

import payment.model.ValueHolder;
import payment.model.PaymentKind;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public final class CacheTask implements g50.a_2 {


    public final int kind;
    public final PendingCache cache;
    public final List items;
    public final Identifier sink;

    public CacheTask(PendingCache cache, List items, Identifier sink) {
        this.kind = 1;
        this.cache = cache;
        this.sink = sink;
        this.items = items;
    }

    public CacheTask(PendingCache cache, Identifier sink, List items) {
        this.kind = 0;
        this.cache = cache;
        this.items = items;
        this.sink = sink;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                PendingCache cache = this.cache;

                cache.getClass();
                TaggedHelper tagged = new TaggedHelper(sink);
                Map values = ((EnumMap) tagged.primary);

                for (ValueHolder value : (List<ValueHolder>) this.items) {

                    long time = TimeBuckets.bucketOf(value.timestamp);

                    // computeIfAbsent makes the ANY key once per run and reuses it for later
                    // items. Per-kind keys are likewise made on first use.
                    CacheKey cacheKey = (CacheKey) values.computeIfAbsent(PaymentKind.ANY, new ChatMapper(tagged, 5));

                    cache.add(value, cacheKey, time);

                    cacheKey = (CacheKey) (values.computeIfAbsent(value.kind, new ChatMapper(tagged, 5)));

                    cache.add(value, cacheKey, time);
                }
                cache.changes.onNext(cache.byKey);
                break;
            }
            default: {
                PendingCache cache = this.cache;

                cache.getClass();
                // Building a HashSet drops duplicate items. This set is both the filter input and
                // the next value of keys.
                Set active = new HashSet(this.items);

                CacheKey cacheKey = new CacheKey(sink, PaymentKind.ANY);

                Consumer<ValueHolder> consumer =
                        new CacheConsumer(cache, cacheKey, 0);

                // The removal pass runs over the previous keys before the addition pass, and both
                // use the same ANY key.
                cache.keys.stream()
                        .filter(new FilterPredicate(active, 2))
                        .forEach(consumer);

                active.stream().filter(new FilterPredicate(cache, 3))
                        .forEach(new CacheConsumer(cache, cacheKey, 1));

                // Replacing keys last lets the next run diff against exactly this batch.
                cache.keys = (HashSet) active;
                cache.changes.onNext(cache.byKey);
            }
        }
    }
}
