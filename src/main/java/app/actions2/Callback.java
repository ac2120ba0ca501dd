package app.actions2;

/**
 * A request for one slot on a subchannel (Subchannel.tryAcquire, FilterPredicate kind 1): the
 * supplier whose value must be the subchannel's preferred one, when it names one, and the
 * request's level, refused below the subchannel's initialDelay.
 */
public final class Callback {
    public final Object supplier;
    public final long level;

    public Callback(Object supplier, long level) {
        this.supplier = supplier;
        this.level = level;
    }
}
