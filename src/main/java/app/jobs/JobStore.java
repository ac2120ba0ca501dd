package app.jobs;

import java.util.ArrayList;

/**
 * The store of the driver's stored jobs (offers) that app.tasks.ConfigSnapshot holds: OrderEventHandler
 * lists them (a new list it may keep).
 */
public interface JobStore {
    ArrayList listJobs();
}
