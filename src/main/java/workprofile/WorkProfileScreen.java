package workprofile;

/**
 * The screen contract DriverWorkProfileActivity implements; no caller uses a member of it.
 */
public interface WorkProfileScreen {
}
