package recentjobs;

/**
 * The screen contract DriverRecentJobsActivity implements; no caller uses a member of it.
 */
public interface RecentJobsView {
}
