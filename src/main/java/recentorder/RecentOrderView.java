package recentorder;

/**
 * The screen contract DriverRecentOrderActivity implements; no caller uses a member of it.
 */
public interface RecentOrderView {
}
