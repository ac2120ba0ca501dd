package mappers;

import analytics.TicketSyncManager;
import jobs.TicketEquivalence;

import java.util.Optional;

/**
 * A mapper bound to a target and a value, by kind. Kind 28 (app.handlers.MultiTaskHandler kind 13):
 * the stored transaction, as an Optional (empty when none is stored), matched against the ticket
 * equivalence: true when one is stored and equals it.
 */
public final class BoundMapper implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final int kind;
    public final Object target;
    public final Object value;

    public BoundMapper(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object apply(Object input) {
        if (kind != 28) {
            throw new IllegalStateException("kind " + kind);
        }
        TicketSyncManager manager = (TicketSyncManager) target;
        TicketEquivalence equivalence = (TicketEquivalence) value;
        Optional<?> stored = (Optional<?>) input;
        return stored.isPresent() && stored.get().equals(equivalence);
    }
}
