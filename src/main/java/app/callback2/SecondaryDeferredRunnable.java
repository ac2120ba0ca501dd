/*
 * Does the same two-way dispatch as DeferredRunnable, but on a RecyclerAdapter. Kind 0 runs its
 * callback when it is non-null; every other kind passes the adapter's own state to applyState.
 */
package app.callback2;

public final class SecondaryDeferredRunnable
        implements Runnable {
    public final int kind;
    public final RecyclerAdapter owner;

    public SecondaryDeferredRunnable(final RecyclerAdapter recyclerAdapter, final int kind) {
        this.kind = kind;
        this.owner = recyclerAdapter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final Runnable r = this.owner.callback;
                if (r != null) {
                    r.run();
                }
                return;

            default:
                // The adapter is used through its DeferredOwner type, and state is read just
                // before the call, so the latest value is reapplied.
                final DeferredOwner deferredOwner = this.owner;
                deferredOwner.applyState(deferredOwner.state);
                return;
        }
    }
}
