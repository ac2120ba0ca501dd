/*
 * Runnable whose kind picks one of two deferred actions on a DeferredOwner. Kind 0 runs the
 * owner's callback if one is set; any other kind reapplies the owner's current state through
 * applyState.
 */
package app.callback2;

public final class DeferredRunnable
        implements Runnable {
    public final int kind;
    public final DeferredOwner owner;

    public DeferredRunnable(final DeferredOwner deferredOwner, final int kind) {
        this.kind = kind;
        this.owner = deferredOwner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                final Runnable r = owner.callback;
                if (r != null) {
                    r.run();
                }
                return;

            default:
                final DeferredOwner o = owner;
                o.applyState(o.state);
        }
    }
}
