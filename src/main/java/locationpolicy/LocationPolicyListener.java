package locationpolicy;

/**
 * The screen contract DriverSelectChannelsActivity implements; no caller uses a member of it.
 */
public interface LocationPolicyListener {
}
