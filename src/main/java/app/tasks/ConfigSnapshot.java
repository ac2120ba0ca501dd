package app.tasks;

import java.util.List;

import app.jobs.JobStore;

/**
 * The stored offers' source as its readers take it: the job store and the scheduler its reads are
 * delivered on (OrderEventHandler lists the stored jobs and observes them on the dispatcher);
 * {@link #value()} is the stored jobs as one list (app.dispatch2.DispatchingSupplier kind 1, whose
 * reader, OfferEventHandler kind 6, walks them as the stored offers).
 */
public class ConfigSnapshot {
    public final Object dispatcher;
    public final Object store;

    public ConfigSnapshot(Object dispatcher, Object store) {
        this.dispatcher = dispatcher;
        this.store = store;
    }

    /** The stored jobs, read from the store now. */
    public List value() {
        return ((JobStore) store).listJobs();
    }
}
