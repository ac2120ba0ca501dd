package app.obvedex;

/**
 * One of the tracker's small services by kind: 0 its logger (AppTracker's primaryService, through
 * which it logs, W1), 2 its tunnel options service. Neither has setup work of its own.
 */
public final class Token extends InitializingFragment {
    public final int kind;

    public Token(AppTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    @Override
    public void onInitialize() {}
}
