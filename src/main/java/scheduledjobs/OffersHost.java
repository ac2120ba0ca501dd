package scheduledjobs;

/**
 * The screen contract DriverScheduledJobsActivity implements; no caller uses a member of it.
 */
public interface OffersHost {
}
