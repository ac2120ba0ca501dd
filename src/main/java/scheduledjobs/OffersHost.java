package scheduledjobs;

/**
 * The screen contract DriverScheduledJobsActivity implements; no caller uses a member of it. ViewType
 * is the scheduled jobs list's row kind, its ordinal the list's view type (ScheduledJobsViewFactory's
 * NotificationDispatcher over ScheduledJobViewTypes.values): section headers
 * (ScheduledJobsHeaderHolder) and jobs (ScheduledJobItemHolder). Order assumed, as RecentJobsView's.
 */
public interface OffersHost {
    enum ViewType {
        HEADER,
        ITEM
    }
}
