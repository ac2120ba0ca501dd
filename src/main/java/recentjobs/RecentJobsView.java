package recentjobs;

/**
 * The screen contract DriverRecentJobsActivity implements; no caller uses a member of it. ViewType
 * is the recent jobs list's row kind, its ordinal the list's view type (DriverRecentJobsViewFactory's
 * NotificationDispatcher over ViewType's values): section headers (RecentJobsHeaderViewHolder) and
 * jobs (RecentJobItemViewHolder). Order assumed.
 */
public interface RecentJobsView {
    enum ViewType {
        HEADER,
        ITEM
    }
}
