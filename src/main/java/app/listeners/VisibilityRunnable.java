package app.listeners;

/**
 * Each kind sets the view visibility and dispatcher state together so the two stay consistent.
 */
public final class VisibilityRunnable implements Runnable {

    public final int kind;
    public final CodeDispatcher holder;

    public VisibilityRunnable(CodeDispatcher decoder, int type) {
        this.kind = type;
        this.holder = decoder;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Hidden view pairs with EMPTY.
                CodeDispatcher holder = this.holder;
                holder.view.setVisibility(8);
                holder.state = DispatcherStatus.EMPTY;
                return;
            }
            case 1: {
                // The view is made visible while the state becomes HIDING, ready for a hide step.
                CodeDispatcher holder = this.holder;
                holder.view.setVisibility(0);
                holder.state = DispatcherStatus.HIDING;
                return;
            }
            case 2: {
                // Only the state changes; the view visibility is left as it is.
                this.holder.state = DispatcherStatus.EMPTY;
                return;
            }
            default: {
                CodeDispatcher holder = this.holder;
                holder.view.setVisibility(0);
                holder.state = DispatcherStatus.SHOWING;
                return;
            }
        }
    }
}
