package app.dialog4;

import app.binding4.SwitchBinder;

/**
 * Runs one of two runnables held by a SwitchBinder: kind 0 runs the binder's relayValue, and any
 * other kind runs its attachAction.
 */
public final class DeferredRunner implements Runnable {
    public final int kind;
    public final SwitchBinder owner;

    public DeferredRunner(SwitchBinder binder, int n) {
        this.kind = n;
        this.owner = binder;
    }

    @Override
    public final void run() {
        int kind2 = this.kind;
        if (kind2 == 0) {
            // The binder's field is read when run() is called, not at construction, so the current
            // value is used, and a null value is skipped.
            Runnable runnable = (Runnable) this.owner.relayValue;
            if (runnable != null) {
                runnable.run();
            }
        } else {
            Runnable runnable2 = this.owner.attachAction;
            if (runnable2 != null) {
                runnable2.run();
            }
        }
    }
}
