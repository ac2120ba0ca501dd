package stripe;

/**
 * The status poller's functions, by kind. Kind 5 (app.handlers.MultiTaskHandler kind 23, mapped
 * over the poll ticks): each tick is a poll under way, so it maps to true, after the false the
 * poller emits first (assumed: no reader shows more).
 */
public final class StatusFunctions implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final int kind;

    public StatusFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object tick) {
        if (kind != 5) {
            throw new IllegalStateException("kind " + kind);
        }
        return Boolean.TRUE;
    }
}
