package transforms;

import io.reactivex.rxjava3.functions.Function;

/**
 * The mapping steps under one merged name. Kind 3 (analytics3.ForegroundStateTracker's location
 * tracking stream, after each config state went to the location side) passes each state on as it
 * is; the stream's subscriber (events.EventHandler kind 16) only keeps it running. Assumed: the call
 * site captures nothing, so the step carries no other work.
 */
public final class Mapper implements Function<Object, Object> {
    public final int kind;

    public Mapper(int kind) {
        if (kind != 3) {
            throw new IllegalArgumentException("Mapper kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return value;
    }
}
