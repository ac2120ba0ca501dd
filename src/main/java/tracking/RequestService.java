package tracking;

import app.obvedex.AppTracker;
import app.obvedex.InitializingFragment;

/** One of the services AppTracker builds and initializes in order (its requestService, kind 1); no setup work of its own. */
public final class RequestService extends InitializingFragment {
    public final int kind;

    public RequestService(AppTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    @Override
    public void onInitialize() {}
}
