package listeners;

/**
 * The listener app.driver.router.OrderTracker's kind-4 constructor builds over itself (kind 2, the
 * only kind built) and keeps as its extras, beside the listener holder it was given. No caller reads
 * a member of it beyond its owner and kind.
 */
public final class HolderListener {
    public final Object owner;
    public final int kind;

    public HolderListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
