package app.session;

import app.client.ClientSession;
import app.inject.MessageRouter;

/**
 * The product of app.factory2.ComponentFactory kind 1: a repository over the client session, the
 * message router it sends through and the scheduler it works on, held as the factory hands them
 * over. No reader calls a member of it.
 */
public final class SyncRepository {
    public final ClientSession session;
    public final MessageRouter router;
    public final d50.t_2 scheduler;

    public SyncRepository(ClientSession session, MessageRouter router, d50.t_2 scheduler) {
        this.session = session;
        this.router = router;
        this.scheduler = scheduler;
    }
}
