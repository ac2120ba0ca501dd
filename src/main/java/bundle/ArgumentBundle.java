package bundle;

import app.inject.MessageRouter;

/**
 * The arguments a verification step is built with: the message router, the session store, the
 * task scheduler and the step's kind.
 */
public final class ArgumentBundle {
    public final MessageRouter router;
    public final Object sessionStore;
    public final Object taskScheduler;
    public final int kind;

    public ArgumentBundle(MessageRouter router, Object sessionStore, Object taskScheduler, int kind) {
        this.router = router;
        this.sessionStore = sessionStore;
        this.taskScheduler = taskScheduler;
        this.kind = kind;
    }
}
