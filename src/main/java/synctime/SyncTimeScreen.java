package synctime;

/**
 * The screen contract DriverSyncTimeActivity implements; no caller uses a member of it.
 */
public interface SyncTimeScreen {
}
